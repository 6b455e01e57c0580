/*
 * Tooltip layout constants and a composable that shows a tooltip box. Across recompositions,
 * showTooltip remembers a transition built from the holder's state pair, an effect that observes
 * it, a nullable state and a ManifestHolder wrapping an updater of that state. It then passes
 * memoized content lambdas to TooltipBox. The call follows the restart-group protocol: change bits
 * decide skipping, and the restart scope replays the call with the final arguments.
 */
package app.core;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public abstract class TooltipDefaults {
    public static final float MAX_WIDTH;
    public static final float SMALL_SPACING;
    public static final float MEDIUM_SPACING;
    public static final float LARGE_SPACING;
    public static final PaddingValues TOOLTIP_PADDING;

    static {
        // These are plain floats.
        SMALL_SPACING = 4;
        MEDIUM_SPACING = 24;
        LARGE_SPACING = 40;
        MAX_WIDTH = 200;
        float f = 8;
        // The padding gets 8 in the first and third positions and 4 in the second and fourth.
        TOOLTIP_PADDING = app.core.ComposeBridge.paddingValues(f, SMALL_SPACING, f, SMALL_SPACING);
    }

    public static final void showTooltip(TooltipAnchor tooltipAnchor, ComposableLambdaImpl composableLambda2, SearchStateHolder searchStateHolder, Modifier noModifier, boolean z, boolean z2, ComposableLambdaImpl composableLambda22, Composer composer, int i) {
        composer.startRestartGroup(1836749106);
        // The anchor adds 4 if changed and 2 if not, and the holder adds 256 or 128; the other
        // constants are ORed in unconditionally. For example, i = 0 with both unchanged gives
        // 224386.
        int i3 = i | (composer.changed(tooltipAnchor) ? 4 : 2) | (composer.changed(searchStateHolder) ? 256 : 128) | 3072 | 24576 | 196608;
        Modifier modifier;
        // Skipping needs the masked bits to equal 599186, so it also depends on the caller's bits
        // in i. For example, 224386 masks to 74882, and the body runs.
        if ((599187 & i3) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // The skip path keeps the passed modifier and flags, so the replay receives them
            // unchanged.
            modifier = noModifier;
        } else {
            modifier = Modifier.Companion;
            MutableStatePair mutableStatePair = searchStateHolder.statePair;
            boolean g = composer.changed(mutableStatePair);
            Object L = composer.rememberedValue();
            VariantHandler empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The transition is rebuilt when the state pair changed or when nothing is remembered
            // yet, which the composer's empty marker shows.
            if (g || L == empty) {
                // create the transition without read observation
                Snapshot currentSnapshot = SnapshotHelpers.currentThreadSnapshot();
                Function1 readObserver;
                if (currentSnapshot != null) {
                    readObserver = currentSnapshot.getReadObserver();
                } else {
                    readObserver = null;
                }
                Snapshot nonObservableSnapshot = SnapshotHelpers.makeCurrentNonObservable(currentSnapshot);
                TransitionState newTransitionState;
                try {
                    newTransitionState = new TransitionState(mutableStatePair, null, "tooltip transition");
                } finally {
                    // Restoring in finally puts back the previous snapshot and read observer even
                    // if the TransitionState constructor throws.
                    SnapshotHelpers.restoreNonObservable(currentSnapshot, nonObservableSnapshot, readObserver);
                }
                composer.updateRememberedValue(newTransitionState);
                L = newTransitionState;
            }
            TransitionState transitionState = (TransitionState) L;
            composer.startReplaceGroup(-1357127072);
            // Each pass updates the transition with the pair's current second value, inside a
            // replace group with a fixed key.
            transitionState.update(mutableStatePair.second.getValue(), composer, 0);
            composer.endReplaceGroup();
            boolean g2 = composer.changed(transitionState);
            Object L2 = composer.rememberedValue();
            // The effect lambda is recreated only when the transition instance changes, and
            // observeTransition runs it on every pass.
            if (g2 || L2 == empty) {
                TransitionEffectLambda transitionEffect = new TransitionEffectLambda(0);
                L2 = transitionEffect;
                transitionEffect.transition = transitionState;
                composer.updateRememberedValue(L2);
            }
            EffectHelpers.observeTransition(transitionState, (Function1) L2, composer);
            Object L3 = composer.rememberedValue();
            // This state and the ManifestHolder are created only on the first composition, since
            // their checks ignore parameter changes. The holder's updater writes into this state.
            if (L3 == empty) {
                L3 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(L3);
            }
            MutableState enabledState = (MutableState) L3;
            Object L4 = composer.rememberedValue();
            if (L4 == empty) {
                L4 = new ManifestHolder(new StateUpdater(enabledState, 11));
                composer.updateRememberedValue(L4);
            }
            ManifestHolder manifestHolder = (ManifestHolder) L4;
            // Both content lambdas are memoized under fixed keys. The first captures the state and
            // the trailing content, the second the transition, the main content and the holder.
            ComposableLambdaImpl rememberMemoized = ComposableLambdas.rememberMemoized(-1130808188, new VerificationLambda(19, enabledState, composableLambda22), composer);
            // Bits 14 and 896 of i3 pass on the anchor and holder change state, and the rest are
            // constants.
            ContextServiceKt.TooltipBox(tooltipAnchor, ComposableLambdas.rememberMemoized(-149611544, new SwitchLambda2(transitionState, composableLambda2, manifestHolder, 17), composer), searchStateHolder, rememberMemoized, composer, (i3 & 896) | ((i3 & 14) | 1572912) | 224256);
            // After the body runs, both flags are true and the modifier is Modifier.Companion.
            // These are the values the restart lambda replays.
            z = true;
            z2 = true;
        }
        // A non-null scope is given a BackNavigationIcon carrying every argument, so a later
        // recomposition can re-invoke this function.
        androidx.compose.runtime.ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new BackNavigationIcon(tooltipAnchor, composableLambda2, searchStateHolder, modifier, z, z2, composableLambda22, i));
        }
    }
}
