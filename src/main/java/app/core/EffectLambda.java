/*
 * Composable restart lambda that captures all render arguments and, when Compose calls it with a
 * Composer, re-runs one of two renderers. Kind 0 calls renderEffect and any other kind calls
 * renderEffectAlternate, both with identical arguments.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EffectLambda extends Lambda implements Function2 {
    public final int kind;
    public final ErrorState2 state;
    public final ScopeType scope;
    public final float strokeWidth;
    public final boolean enabled;
    public final Modifier shape;
    public final Function1 onChange;
    public final int flags;

    /**
     * Parameter order differs from field order, so callers pass stroke width, flags and kind
     * first.
     */
    public EffectLambda(float strokeWidthDp, int flags, int kind, Function1 onChange, ScopeType scope, Modifier shape, ErrorState2 state, boolean enabled) {
        super(2);
        this.kind = kind;
        this.state = state;
        this.scope = scope;
        this.strokeWidth = strokeWidthDp;
        this.enabled = enabled;
        this.shape = shape;
        this.onChange = onChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                // The second argument is only unboxed and its value is unused. Bit 1 is ORed into
                // the captured flags before updateChangedFlags adjusts them for this re-run.
                int changedFlags = 1 | flags;
                ScopeType scopeType = scope;
                boolean isEnabled = enabled;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags);
                Modifier modifier = shape;
                Function1 changeHandler = onChange;
                float width = strokeWidth;
                ComposeUtilsKt.renderEffect(state, scopeType, width, isEnabled, modifier, changeHandler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                int changedFlags = 1 | flags;
                ScopeType scopeType = scope;
                boolean isEnabled = enabled;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags);
                Modifier modifier = shape;
                Function1 changeHandler = onChange;
                float width = strokeWidth;
                // Identical to kind 0 except for the renderer called, so keep both branches in
                // step when changing arguments.
                ComposeUtilsKt.renderEffectAlternate(state, scopeType, width, isEnabled, modifier, changeHandler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
