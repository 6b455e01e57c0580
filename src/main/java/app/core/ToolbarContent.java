/*
 * Composes a list screen inside a BoxScope. It launches an effect keyed on expanded, draws
 * ContentBox for the list state and actions, then a full-size stats bar with remembered toggle and
 * click callbacks and bottom padding that depends on padForFab. After that it reads three note
 * states and shows an edit scaffold, a content section or an action dialog for each one that holds
 * data. Every callback is cached through rememberedValue and updateRememberedValue and rebuilt
 * only when the inputs checked for it change.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxScope;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import fm.anchor.android.R;
import app.core.ff9;
import app.core.vd7;

public final class ToolbarContent extends Lambda implements Function3 {
    /**
     * Used both as the key for the launched effect and as an input of the ExpandListener.
     */
    public final boolean expanded;
    public final StateHolder7 holder;
    public final vd7 listState;
    public final CommentsActions actions;
    public final ToggleState toggle;
    public final boolean padForFab;
    public final Function1 onEvent;
    public final ScreenOptions options;
    public final boolean editable;
    public final boolean selectable;
    /**
     * Holds a FormattedRange pair whose first part is the NoteActions and whose second is a
     * nullable NoteData; the edit scaffold needs both.
     */
    public final ff9 noteState;
    /**
     * A non-null NoteData here shows the content section; a null value shows nothing.
     */
    public final ff9 pendingNote;
    /**
     * A non-null NoteData here shows the action dialog.
     */
    public final ff9 secondaryNote;

    public ToolbarContent(boolean z, StateHolder7 stateHolder7, vd7 vd7Var, CommentsActions commentsActions, ToggleState toggleState, boolean z2, Function1 br6Var, ScreenOptions screenOptions, boolean z3, boolean z4, ff9 ff9Var, ff9 ff9Var2, ff9 ff9Var3) {
        super(3);
        this.expanded = z;
        this.holder = stateHolder7;
        this.listState = vd7Var;
        this.actions = commentsActions;
        this.toggle = toggleState;
        this.padForFab = z2;
        this.onEvent = br6Var;
        this.options = screenOptions;
        this.editable = z3;
        this.selectable = z4;
        this.noteState = ff9Var;
        this.pendingNote = ff9Var2;
        this.secondaryNote = ff9Var3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope scope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        // The whole body is bypassed through composer.skipToGroupEnd() when bit 4 of the last argument is set,
        // bit 0 is clear and composer.getSkipping() is true.
        if ((((Number) obj3).intValue() & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean expanded = this.expanded;
            // Boxed so that expanded can be passed as the object key of launchKeyed.
            Boolean boxedExpanded = expanded;
            // Each composer.startReplaceGroup(key) opens a group that a later composer.endReplaceGroup() closes. The pairs
            // must stay balanced and in this order.
            composer.startReplaceGroup(-1633490746);
            boolean changedExpanded = composer.changed(expanded);
            StateHolder7 holder = this.holder;
            // The ExpandListener is rebuilt when expanded changes or when a different holder
            // instance arrives.
            boolean invalid = changedExpanded | composer.changedInstance(holder);
            Object L = composer.rememberedValue();
            EmptyMarker empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Composer.Empty marks a slot that has never been stored, so the first composition
            // always creates the listener.
            if (invalid || L == empty) {
                L = new ExpandListener(expanded, holder, null);
                composer.updateRememberedValue(L);
            }
            Function2 expandEffect = (Function2) L;
            composer.endReplaceGroup();
            Effects.launchKeyed(boxedExpanded, composer, expandEffect);
            CommentsActions actions = this.actions;
            vd7 listState = this.listState;
            ListViews.ContentBox(listState, actions, 0, composer, 0);
            // The stats bar is told to fill the whole box.
            Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(BaseModifier.INSTANCE, 1.0F);
            ToggleState toggle = this.toggle;
            boolean on = toggle.on;
            composer.startReplaceGroup(1129649179);
            InsetValues padding;
            if (this.padForFab) {
                // Leave room below the list for the floating action button.
                Dimens dimens = AppTheme.current(composer).dimens;
                // Bottom padding is the fab_size dimension in dp plus the theme's fabSpacing; for
                // example, 56 dp plus 16 dp gives 72 dp, with zero on the other sides.
                padding = app.core.ComposeBridge.paddingValues(0.0F, 0.0F, 0.0F, UiUtils.dimensionToDp(R.dimen.fab_size, composer) + dimens.fabSpacing, 7);
            } else {
                padding = app.core.ComposeBridge.paddingValues(0.0F, 0.0F, 3);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            Function1 onEvent = this.onEvent;
            boolean changedEvent = composer.changed(onEvent);
            Object L2 = composer.rememberedValue();
            if (changedEvent || L2 == empty) {
                // onToggle depends only on onEvent, so it is recreated only when that callback
                // changes.
                L2 = new SelectionListener(onEvent, 0);
                composer.updateRememberedValue(L2);
            }
            Function0 onToggle = (Function0) L2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1224400529);
            // The click handler is rebuilt when any of the list state, options, onEvent, editable,
            // selectable or toggle changes.
            boolean invalidClick = composer.changed(listState) | composer.changed(this.options) | composer.changed(onEvent) | composer.changed(this.editable) | composer.changed(this.selectable) | composer.changed(toggle);
            Object L3 = composer.rememberedValue();
            if (invalidClick || L3 == empty) {
                L3 = new ClickHandler2(this.listState, this.toggle, this.options, this.editable, this.onEvent, this.selectable, this.noteState);
                composer.updateRememberedValue(L3);
            }
            Function1 onClick = (Function1) L3;
            composer.endReplaceGroup();
            // on and toggle.state are read during composition and passed as plain values, together
            // with the cached callbacks.
            UiHelpers3.statsBar(on, toggle.state, onToggle, fillModifier, 0, padding, this.actions, onClick, composer, 3072, 16);
            ff9 noteState = this.noteState;
            FormattedRange formattedRange = (FormattedRange) noteState.getValue();
            NoteActions noteActions = (NoteActions) formattedRange.first;
            NoteData noteData = (NoteData) formattedRange.second;
            // This group is opened whether or not the scaffold shows, so the group structure stays
            // the same in both cases; the matching endReplaceGroup follows the if block.
            composer.startReplaceGroup(1129721360);
            // The scaffold appears only when the action is a NoteEditAction and the paired
            // NoteData is present.
            if ((noteActions instanceof NoteEditAction) && noteData != null) {
                composer.startReplaceGroup(-1224400529);
                boolean invalidEdit = composer.changed(onEvent) | composer.changed(noteData);
                Object L4 = composer.rememberedValue();
                if (invalidEdit || L4 == empty) {
                    L4 = new EpisodeEditEffectHandler(this.noteState, this.onEvent, noteData, this.pendingNote, this.secondaryNote);
                    composer.updateRememberedValue(L4);
                }
                Function1 onEdit = (Function1) L4;
                Object L5 = ComposerSteps.nextRemembered(5004770, composer, false);
                // onRefresh depends on no changing input, so it is created on the first pass only.
                if (L5 == empty) {
                    L5 = new RefreshAction(noteState, 26);
                    composer.updateRememberedValue(L5);
                }
                Function1 onRefresh = (Function1) L5;
                composer.endReplaceGroup();
                UiHelpers8.renderScaffoldWithContent(noteData, noteActions, onEdit, onRefresh, null, composer, 3136);
            }
            composer.endReplaceGroup();
            ff9 pendingNote = this.pendingNote;
            NoteData noteData2 = (NoteData) pendingNote.getValue();
            // As with the scaffold, this outer group is always opened so that the group shape does
            // not depend on whether pendingNote is null.
            composer.startReplaceGroup(1129759350);
            if (noteData2 != null) {
                composer.startReplaceGroup(-1746271574);
                boolean invalidPending = composer.changed(onEvent) | composer.changed(noteData2);
                Object L6 = composer.rememberedValue();
                if (invalidPending || L6 == empty) {
                    L6 = new ActionHandler(onEvent, noteData2, pendingNote, 1);
                    composer.updateRememberedValue(L6);
                }
                Function0 confirmAction = (Function0) L6;
                // clickAction is recreated only when onEvent changes.
                boolean changedHandler = GroupHelpers.restartChanged(-1633490746, composer, onEvent, false);
                Object L7 = composer.rememberedValue();
                if (changedHandler || L7 == empty) {
                    L7 = new ClickHandler(9, onEvent, pendingNote);
                    composer.updateRememberedValue(L7);
                }
                Function0 clickAction = (Function0) L7;
                Object L8 = ComposerSteps.nextRemembered(5004770, composer, false);
                // dismissAction is created once and keeps its first pendingNote reference.
                if (L8 == empty) {
                    L8 = new StateAction(pendingNote, 22);
                    composer.updateRememberedValue(L8);
                }
                Function0 dismissAction = (Function0) L8;
                composer.endReplaceGroup();
                UiHelpers8.renderContentSection(confirmAction, clickAction, dismissAction, null, composer, 384);
            }
            composer.endReplaceGroup();
            ff9 secondaryNote = this.secondaryNote;
            NoteData noteData3 = (NoteData) secondaryNote.getValue();
            // The secondary dialog is added only while secondaryNote holds data.
            if (noteData3 != null) {
                composer.startReplaceGroup(5004770);
                Object L9 = composer.rememberedValue();
                if (L9 == empty) {
                    L9 = new StateAction(secondaryNote, 23);
                    composer.updateRememberedValue(L9);
                }
                Function0 dismissAction2 = (Function0) L9;
                // confirmAction2 is rebuilt when onEvent or the current NoteData changes, while
                // dismissAction2 is created only once.
                boolean invalidSecondary = GroupHelpers.restartChanged(-1746271574, composer, onEvent, false) | composer.changed(noteData3);
                Object L10 = composer.rememberedValue();
                if (invalidSecondary || L10 == empty) {
                    L10 = new ActionHandler(onEvent, noteData3, secondaryNote, 2);
                    composer.updateRememberedValue(L10);
                }
                Function0 confirmAction2 = (Function0) L10;
                composer.endReplaceGroup();
                Effects.actionDialog(dismissAction2, confirmAction2, null, composer, 6);
            }
        }
        // Both the skipped and the composed paths return Unit.
        return Unit.INSTANCE;
    }
}
