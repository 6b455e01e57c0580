/*
 * Compose content lambda with two modes over one ImmutableList of items. Mode 0 hands the list to
 * a vertical list with an empty-content slot. Mode 1 remembers a dialog state starting at
 * ViewerDialogHidden and shows a bottom sheet whenever that state holds anything else. It then
 * renders the panel screen with remembered callbacks, one of which is built over that state. The
 * two-argument constructor always gives mode 0 whatever its int; the one-argument one gives mode
 * 1.
 */
package app.core;

import androidx.compose.ui.Modifier;
import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


public final class StatefulPanelContent extends Lambda implements Function2 {
    public final int mode;
    public final ImmutableList content;

    public StatefulPanelContent(int mode, ImmutableList content) {
        super(2);
        this.mode = 0;
        ComposableLambdaImpl lambda = PanelComposables.emptyContent;
        this.content = content;
    }

    public StatefulPanelContent(ImmutableList content) {
        super(2);
        this.mode = 1;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // p2 is read only for its int conversion; the child gets updateChangedFlags(1)
                // instead of the caller's flags.
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier = Modifier.Companion;
                ComposableLambdaImpl emptyContent = PanelComposables.emptyContent;
                ImmutableList items = this.content;
                UiHelpers2.verticalList(items, modifier, emptyContent, composer, i);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                // When the low two bits of p2 equal 2 and composer.getSkipping() holds, only composer.skipToGroupEnd()
                // runs and nothing else is drawn.
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(1849434622);
                    // rememberedValue returns the Empty marker on first composition, so the state
                    // is created once and reused afterwards. The structural equality policy means
                    // writing an equal value does not count as a change.
                    Object marker = composer.rememberedValue();
                    Object key = androidx.compose.runtime.Composer.Companion.getEmpty();
                    ViewerDialogHidden defaultState = ViewerDialogHidden.INSTANCE;

                    if (marker == key) {
                        marker = SnapshotStateKt.mutableStateOf(defaultState, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(marker);
                    }
                    MutableState state = (MutableState) marker;
                    composer.endReplaceGroup();
                    ViewerDialogState currentState = (ViewerDialogState) state.getValue();

                    // The comparison uses equals, so only a value equal to ViewerDialogHidden
                    // hides the sheet; any other value is passed on.
                    ViewerDialogState nullablepre = Intrinsics.areEqual(state.getValue(), defaultState) ? null : currentState;
                    // The conditional sheet sits in its own replace group, so its remembered
                    // dismiss callback does not shift the slots of later remembered callbacks when
                    // the sheet appears or goes away.
                    composer.startReplaceGroup(260842583);
                    if (nullablepre != null) {
                        ViewerDialogState dialogState = (ViewerDialogState) state.getValue();

                        composer.startReplaceGroup(5004770);
                        boolean stateChanged = composer.changedInstance(state);
                        Object onDismissMarker = composer.rememberedValue();

                        // The dismiss callback is rebuilt only when the state instance changed or
                        // nothing was stored yet, and it is built over state.
                        if (stateChanged || onDismissMarker == key) {
                            onDismissMarker = new StateActions(state, 12);
                            composer.updateRememberedValue(onDismissMarker);
                        }

                        Function0 onDismiss = (Function0) onDismissMarker;
                        composer.endReplaceGroup();
                        EffectUtils.ViewerBottomSheet(dialogState, null, onDismiss, composer, 0);
                    }

                    // These two callbacks are fixed singletons, stored once and never rebuilt.
                    Object onBackMarker = MiscHelpers.rememberWithKey(1849434622, composer, false);
                    if (onBackMarker == key) {
                        onBackMarker = DefaultValueSupplier.UNIT_SUPPLIER;
                        composer.updateRememberedValue(onBackMarker);
                    }
                    Function0 onDismissAction = (Function0) onBackMarker;

                    Object onActionMarker = MiscHelpers.rememberWithKey(1849434622, composer, false);
                    if (onActionMarker == key) {
                        onActionMarker = ViewInfoFunction.FORMAT_BYTE_HEX;
                        composer.updateRememberedValue(onActionMarker);
                    }
                    Function1 onAction = (Function1) onActionMarker;

                    // The state-bound callback is rebuilt when ComposerChangeCheck.q reports a
                    // change for state or when the slot is still empty, mirroring the dismiss
                    // callback above.
                    boolean changedState = ComposerChangeCheck.q(composer, false, 5004770, state);
                    Object onDismissStateMarker = composer.rememberedValue();
                    if (changedState || onDismissStateMarker == key) {
                        onDismissStateMarker = new StateCallbacks(state, 14);
                        composer.updateRememberedValue(onDismissStateMarker);
                    }
                    Function1 onActionState = (Function1) onDismissStateMarker;
                    // The remember calls and replace groups must keep this order on every pass,
                    // since Compose matches remembered slots by position across recompositions.
                    composer.endReplaceGroup();

                    ImmutableList items1 = this.content;

                    PanelScreens.content(items1, onDismissAction, onAction, null, onActionState, composer, 432, 8);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
