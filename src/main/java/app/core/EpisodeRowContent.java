/*
 * A three-argument composable lambda (padding, composer, changed flags) that draws an episode row.
 * It reads the pressed and dragged states and builds one remembered handler per interaction. Each
 * handler is rebuilt only when onClick or a state it captures changes. The handlers, the episode
 * receiver and the playback state are passed to EpisodeRowUi.renderRow. It then draws a Surface
 * padded by the given PaddingValues, whose content gets the focused and hovered states, the title
 * string, onClick and the subtitle2 state.
 */
package app.core;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class EpisodeRowContent extends Lambda implements Function3 {
    public final SheetStateController $episodeId;
    public final MixedHandler2 $playbackState;
    public final Function1 $onClick;
    public final MutableState $hovered;
    public final MutableState $selected;
    public final MutableState $focused;
    public final MutableState $pressed;
    public final MutableState $dragged;
    /**
     * Filled from the constructor's $title argument and handed to the Surface content.
     */
    public final String $subtitle1;
    public final MutableState $subtitle2;

    public EpisodeRowContent(SheetStateController $receiver, MixedHandler2 playbackState, Function1 $onClick, MutableState $hovered, MutableState $selected, MutableState $focused, MutableState $pressed, MutableState $dragged, String $title, MutableState $subtitle2) {
        // Arity 3 matches Function3: padding values, composer and changed flags.
        super(3);
        this.$episodeId = $receiver;
        this.$playbackState = playbackState;
        this.$onClick = $onClick;
        this.$hovered = $hovered;
        this.$selected = $selected;
        this.$focused = $focused;
        this.$pressed = $pressed;
        this.$dragged = $dragged;
        this.$subtitle1 = $title;
        this.$subtitle2 = $subtitle2;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        PaddingValues borders = (PaddingValues) p1;
        Composer composer = (Composer) p2;
        ((Number) p3).intValue();
        // The pressed state holds a LongValueBox, and only its raw long is passed on to renderRow.
        long pressInteraction = ((LongValueBox) this.$pressed.getValue()).value;
        DragState dragState = (DragState) this.$dragged.getValue();
        // Wraps all the remembered handlers in one replace group so their slots keep a stable
        // position across recompositions.
        composer.startReplaceGroup(-1746271574);
        Function1 onClick = this.$onClick;
        boolean onClickChanged = composer.changed(onClick);
        MutableState hovered = this.$hovered;
        // The flags are OR-ed so the handler below is rebuilt if onClick or either captured state
        // instance changed.
        boolean hoveredChanged = onClickChanged | composer.changedInstance(hovered);
        MutableState selected = this.$selected;
        boolean selectedChanged = hoveredChanged | composer.changedInstance(selected);
        Object objRememberedValue = composer.rememberedValue();
        EmptyMarker empty = ComposerDefaults.EMPTY;
        // Rebuilds when an input changed or on first composition, when rememberedValue returns the
        // EMPTY marker. Otherwise the cached handler is reused, so the row does not receive a new
        // object on every recomposition.
        if (selectedChanged || objRememberedValue == empty) {
            objRememberedValue = new HoverSelectAction(onClick, hovered, selected, 2);
            composer.updateRememberedValue(objRememberedValue);
        }
        FlowCommentsPanelEvent hoverSelectAction = (FlowCommentsPanelEvent) objRememberedValue;
        // This flag is combined with the instance checks on focused, hovered and selected to
        // decide whether FocusAction is rebuilt.
        boolean focusGroupChanged = ComposeGroups.nextGroupChanged(-1224400529, composer, onClick, false);
        MutableState focused = this.$focused;
        boolean focusChanged = focusGroupChanged | composer.changedInstance(focused) | composer.changedInstance(hovered) | composer.changedInstance(selected);
        Object objRememberedValue2 = composer.rememberedValue();
        if (focusChanged || objRememberedValue2 == empty) {
            FocusAction focusAction = new FocusAction(onClick, focused, hovered, selected, 5);
            composer.updateRememberedValue(focusAction);
            objRememberedValue2 = focusAction;
        }
        FlowCommentsPanelEvent onFocusAction = (FlowCommentsPanelEvent) objRememberedValue2;
        // The key handler captures only onClick, hovered and focused, so only those three inputs
        // can trigger its rebuild.
        boolean keyPressChanged = ComposeGroups.nextGroupChanged(-1746271574, composer, onClick, false) | composer.changedInstance(hovered) | composer.changedInstance(focused);
        Object objRememberedValue3 = composer.rememberedValue();
        if (keyPressChanged || objRememberedValue3 == empty) {
            objRememberedValue3 = new KeyPressAction(onClick, hovered, focused, 1);
            composer.updateRememberedValue(objRememberedValue3);
        }
        Function1 keyPressAction = (Function1) objRememberedValue3;
        // The four ClickAction handlers below each depend only on onClick. They differ only in the
        // trailing int, 1 through 4, that is passed to ClickAction.
        boolean clickChanged = ComposeGroups.nextGroupChanged(5004770, composer, onClick, false);
        Object objRememberedValue4 = composer.rememberedValue();
        if (clickChanged || objRememberedValue4 == empty) {
            objRememberedValue4 = new ClickAction(onClick, 1);
            composer.updateRememberedValue(objRememberedValue4);
        }
        FlowCommentsPanelEvent onClickAction = (FlowCommentsPanelEvent) objRememberedValue4;
        boolean secondaryClickChanged = ComposeGroups.nextGroupChanged(5004770, composer, onClick, false);
        Object objRememberedValue5 = composer.rememberedValue();
        if (secondaryClickChanged || objRememberedValue5 == empty) {
            objRememberedValue5 = new ClickAction(onClick, 2);
            composer.updateRememberedValue(objRememberedValue5);
        }
        FlowCommentsPanelEvent onSecondaryClickAction = (FlowCommentsPanelEvent) objRememberedValue5;
        boolean tertiaryClickChanged = ComposeGroups.nextGroupChanged(5004770, composer, onClick, false);
        Object objRememberedValue6 = composer.rememberedValue();
        if (tertiaryClickChanged || objRememberedValue6 == empty) {
            objRememberedValue6 = new ClickAction(onClick, 3);
            composer.updateRememberedValue(objRememberedValue6);
        }
        FlowCommentsPanelEvent onTertiaryClickAction = (FlowCommentsPanelEvent) objRememberedValue6;
        boolean longClickChanged = ComposeGroups.nextGroupChanged(5004770, composer, onClick, false);
        Object objRememberedValue7 = composer.rememberedValue();
        if (longClickChanged || objRememberedValue7 == empty) {
            objRememberedValue7 = new ClickAction(onClick, 4);
            composer.updateRememberedValue(objRememberedValue7);
        }
        FlowCommentsPanelEvent onKeyboardLongClickAction = (FlowCommentsPanelEvent) objRememberedValue7;
        // Closes the group opened before the handlers. Rendering has to come after this point, or
        // the composer's groups would be unbalanced.
        composer.endReplaceGroup();
        EpisodeRowUi.renderRow(pressInteraction, this.$episodeId, dragState, this.$playbackState, hoverSelectAction, onFocusAction, keyPressAction, onClickAction, onSecondaryClickAction, onTertiaryClickAction, onKeyboardLongClickAction, null, composer, 0);
        // The PaddingValues received as p1 are applied to the Surface modifier, not to the row
        // drawn above.
        Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(Modifier.Companion, borders);
        MutableState subtitle2 = this.$subtitle2;
        MutableState hoveredState = this.$hovered;
        MutableState focusedState = this.$focused;
        String subtitle1 = this.$subtitle1;
        Function1 onClickHandler = this.$onClick;
        // Only the padded modifier and the memoized content are supplied to the Surface. Its
        // remaining arguments are null or zero.
        SurfaceHelper.Surface(paddedModifier, null, 0L, 0L, 0.0F, 0.0F, null, ComposableLambdas.rememberMemoized(-721403227, new ScreenContentLambda2(focusedState, subtitle1, onClickHandler, subtitle2, hoveredState, 23), composer), composer, 12582912,
                126);
        return Unit.INSTANCE;
    }
}
