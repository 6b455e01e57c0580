/*
 * Builds modifiers that pad for the shimmer state read from LocalShimmer: kind 0 pads the bottom,
 * kind 1 the top, and any other kind both. Each case collects the state flow with its initial
 * value, and when the current value is not HIDDEN it converts the stored edges to dp through the
 * DENSITY local. It then returns base followed by that padding. While the state is HIDDEN the
 * modifier passed in comes back unchanged.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;


import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class PaddingModifierLambda extends Lambda implements Function3 {
    /**
     * Picks the padded edge in invoke: 0 for bottom, 1 for top, anything else for both.
     */
    public final int kind;
    /**
     * Base that the padding is appended to. The incoming modifier is used only when nothing is
     * padded.
     */
    public final Modifier base;

    public PaddingModifierLambda(int kind, Modifier base) {
        this.kind = kind;
        this.base = base;
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                // Opened and closed in every branch, so the group stays balanced whether or not
                // padding applies.
                composer.startReplaceGroup(-2068386413);
                InsetsManager theme = (InsetsManager) composer.consume(ThemeUtils.LocalShimmer);
                // Collecting as state makes the composition read each new shimmer value, so the
                // padding follows state changes.
                WritableState shimmerState = EventFactory.collectAsState(theme.stateFlow(), theme.initialState(), composer);
                if ((ShimmerState) shimmerState.getValue() != ShimmerState.HIDDEN) {
                    // The bottom edge is stored in pixels and converted to dp before being used as
                    // padding.
                    float bottom = ((Marker) composer.consume(ServiceKey.DENSITY)).toDp(((ShimmerState) shimmerState.getValue()).bottom);
                    Modifier padding = app.core.ComposeBridge.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, bottom, 7);
                    // The result is base plus padding, not the incoming modifier plus padding.
                    modifier = base.then(padding);
                }
                composer.endReplaceGroup();
                return modifier;
            }
            case 1: {
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                composer.startReplaceGroup(635045195);
                InsetsManager theme = (InsetsManager) composer.consume(ThemeUtils.LocalShimmer);
                WritableState shimmerState = EventFactory.collectAsState(theme.stateFlow(), theme.initialState(), composer);
                if ((ShimmerState) shimmerState.getValue() != ShimmerState.HIDDEN) {
                    // Same conversion as kind 0, using the top edge.
                    float top = ((Marker) composer.consume(ServiceKey.DENSITY)).toDp(((ShimmerState) shimmerState.getValue()).top);
                    Modifier padding = app.core.ComposeBridge.padding(Modifier.Companion, 0.0f, top, 0.0f, 0.0f, 13);
                    modifier = base.then(padding);
                }
                composer.endReplaceGroup();
                return modifier;
            }
            default: {
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                composer.startReplaceGroup(925100072);
                InsetsManager theme = (InsetsManager) composer.consume(ThemeUtils.LocalShimmer);
                WritableState shimmerState = EventFactory.collectAsState(theme.stateFlow(), theme.initialState(), composer);
                if ((ShimmerState) shimmerState.getValue() != ShimmerState.HIDDEN) {
                    Marker density = (Marker) composer.consume(ServiceKey.DENSITY);
                    // One density lookup serves both edges.
                    float bottom = density.toDp(((ShimmerState) shimmerState.getValue()).bottom);
                    float top = density.toDp(((ShimmerState) shimmerState.getValue()).top);
                    // Pads top and bottom together, with 5 as the trailing argument.
                    Modifier padding = app.core.ComposeBridge.padding(Modifier.Companion, 0.0f, top, 0.0f, bottom, 5);
                    modifier = base.then(padding);
                }
                composer.endReplaceGroup();
                return modifier;
            }
        }
    }
}
