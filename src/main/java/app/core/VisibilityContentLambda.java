/*
 * Replays a visibility animation call with captured arguments when invoked with a Composer.
 * variant chooses the callee: 0 calls AnimatedVisibility, and any other value calls b.d with the
 * same arguments. Both paths OR bit 1 into the captured changed flags before updateChangedFlags so
 * the call is not skipped, pass defaultsMask through unchanged, and return Unit.
 */
package app.core;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class VisibilityContentLambda extends Lambda implements Function2 {
    public final String label;
    public final ComposableLambdaImpl shapeSpec;
    public final int variant;
    public final boolean visible;
    public final ElementModifier transitionState;
    public final EnterAnimation modifier;
    public final ExitAnimation alignment;
    public final int changed;
    public final int defaultsMask;

    /**
     * Argument order differs from field order; variant, which comes last here, picks the branch in
     * invoke.
     */
    public VisibilityContentLambda(final boolean visible, final ElementModifier transitionState, final EnterAnimation modifier, final ExitAnimation alignment, final String label, final ComposableLambdaImpl shapeSpec, final int changed, final int defaultsMask, final int variant) {
        super(2);
        this.variant = variant;
        this.visible = visible;
        this.transitionState = transitionState;
        this.modifier = modifier;
        this.alignment = alignment;
        this.label = label;
        this.shapeSpec = shapeSpec;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(this.visible, this.transitionState, this.modifier, this.alignment, this.label, this.shapeSpec, composer, flags, this.defaultsMask);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                androidx.compose.animation.b.d(this.visible, this.transitionState, this.modifier, this.alignment, this.label, this.shapeSpec, composer, flags, this.defaultsMask);
                return Unit.INSTANCE;
            }
        }
    }
}
