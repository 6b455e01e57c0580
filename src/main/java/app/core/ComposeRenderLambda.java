/*
 * A Compose function object that renders one of three composables from the values it captured. The
 * kind field selects the target: 0 gives a weighted spacer, 1 gives spaced content, and any other
 * value gives a chart. first, weight and second are cast to each target's parameter types when
 * invoke runs, and flags is passed on as the changed mask with its low bit set.
 */
package app.core;
import androidx.compose.runtime.Composer;
import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeRenderLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object first;
    public final float weight;
    public final Object second;
    public final int flags;

    public ComposeRenderLambda(Object first, float weight, Object second, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.weight = weight;
        this.second = second;
        this.flags = flags;
    }

    /**
     * This constructor always uses kind 1; the modifier goes in second and the children in first,
     * the reverse of what the parameter order might suggest.
     */
    public ComposeRenderLambda(Modifier modifier, float spacerHeight, ComposableLambda children, int flags) {
        super(2);
        this.kind = 1;
        this.second = modifier;
        this.weight = spacerHeight;
        this.first = children;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                // Setting the low bit before updateChangedFlags follows the Compose restart-lambda
                // convention for the re-invoked call.
                int arg2 = RecomposeScopeImplKt.updateChangedFlags(1 | this.flags);
                CommentUiHelpers.WeightedSpacer(
                        this.weight, arg2,
                        (ComposableLambda) this.first,
                        (Composer) composer,
                        (Modifier) this.second
                );
                return Unit.INSTANCE;
            }
            case 1: {
                int arg2 = RecomposeScopeImplKt.updateChangedFlags(1 | this.flags);
                SpacingComposables.spacedContent(
                        this.weight, arg2,
                        (ComposableLambda) this.first,
                        (Composer) composer,
                        (Modifier) this.second
                );
                return Unit.INSTANCE;
            }
            // Here first must be ImmutableList and second a Function4, or the cast throws
            // ClassCastException.
            default: {
                int arg0 = RecomposeScopeImplKt.updateChangedFlags(1 | this.flags);
                ChartComposables.chart(
                        (ImmutableList) this.first, this.weight,
                        (Function4) this.second,
                        (Composer) composer, arg0
                );
                return Unit.INSTANCE;
            }
        }
    }
}
