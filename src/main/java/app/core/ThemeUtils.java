/*
 * Holds the LocalShimmer composition key and a composable that draws a full-width box whose height
 * follows the current shimmer state. It also has two helpers that append a PaddingModifierLambda
 * built from the receiver, with case 1 for startInset and case 2 for endInset.
 */
package app.core;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;


public abstract class ThemeUtils {
    public static final ValueFlowFactory LocalShimmer;

    public static final void ThemedSurface(Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(413177927);
        // (i | 6) & 3 equals 2 | (i & 1), so the body can be skipped only when bit 0 of i is clear
        // and the composer is skipping. For example, i = 0 gives 2 and may skip, while i = 1 gives
        // 3 and always runs.
        if (((i | 6) & 3) != 2 || !composer.getSkipping()) {
            // The modifier passed in is replaced with Modifier before use.
            modifier = Modifier.Companion;
            InsetsManager provided = (InsetsManager) composer.consume(LocalShimmer);
            ValueProvider shimmerState = EventFactory.collectAsState(provided.stateFlow(), provided.initialState(), composer);
            ShimmerState current = (ShimmerState) shimmerState.getValue();
            ShimmerState hidden = ShimmerState.HIDDEN;
            // Nothing is drawn while the state is HIDDEN. Otherwise sizeDp goes through the
            // consumed density, and the result becomes the box height.
            if (current != hidden) {
                DensityProvider density = (DensityProvider) composer.consume(ServiceKey.DENSITY);
                float height = density.toPx(((ShimmerState) shimmerState.getValue()).sizeDp);
                Modifier heightModifier = app.core.ComposeBridge.height(modifier, height);
                Modifier sizedModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(heightModifier, 1f);
                PollUiUtils.BoxContent(composer, sizedModifier);
            }
        } else {
            composer.skipToGroupEnd();
        }
        SubscriptionHandle scope = composer.getRecomposeScope();
        if (scope != null) {
            // The restart scope receives a ShimmerRetry that captures the modifier and the flags
            // i, so this composable can be rerun with the same inputs.
            scope.listener = new ShimmerRetry(modifier, i, 19);
        }
    }

    public static final Modifier endInset(Modifier $receiver) {
        return SearchIcons24Cache.appendModifier($receiver, new PaddingModifierLambda(2, $receiver));
    }

    public static final Modifier startInset(Modifier $receiver) {
        return SearchIcons24Cache.appendModifier($receiver, new PaddingModifierLambda(1, $receiver));
    }

    static {
        ShimmerDefault shimmerDefault = ShimmerDefault.DEFAULT;
        LocalShimmer = new ValueFlowFactory(shimmerDefault);
    }
}
