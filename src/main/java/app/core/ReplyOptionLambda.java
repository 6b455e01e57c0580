/*
 * Compose content lambda taking a box scope, a Composer and change flags, where kind picks one of
 * four UIs built from the shared text, enabled flag and onAction. Kind 0 and kinds above 2 draw a
 * reaction icon button whose On/Off state follows enabled. Kind 1 draws a SectionHeader with
 * cleared semantics and a content description read from a string resource. Kind 2 draws the text
 * or a placeholder box, plus an action button or a loading indicator. Semantics lambdas and
 * callbacks are kept in the composer's remembered slots and rebuilt only when their inputs change.
 */
package app.core;

import androidx.compose.foundation.layout.BoxScope;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.semantics.AppendedSemanticsElement;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import fm.anchor.android.R;

public final class ReplyOptionLambda extends Lambda implements Function3 {
    public final int kind;
    public final String text;
    public final boolean enabled;
    public final Function1 onAction;

    /**
     * kind is given directly here. Any value other than 0, 1 or 2 takes the default branch.
     */
    public ReplyOptionLambda(String text, boolean enabled, Function1 onAction, int kind) {
        super(3);
        this.kind = kind;
        this.text = text;
        this.enabled = enabled;
        this.onAction = onAction;
    }

    /**
     * Shorthand constructor that fixes kind at 1.
     */
    public ReplyOptionLambda(boolean enabled, String text, Function1 onAction) {
        super(3);
        this.kind = 1;
        this.enabled = enabled;
        this.text = text;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                BoxScope scope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                // When the change flags show that nothing changed and the composer permits
                // skipping, the previous output is kept and none of the body runs.
                if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1633490746);
                    String text = this.text;
                    boolean textChanged = composer.changed(text);
                    boolean enabled = this.enabled;
                    boolean invalid = textChanged | composer.changed(enabled);
                    // The semantics lambda is rebuilt when text or enabled changed, or when the
                    // remembered slot is still empty on first composition. Otherwise the stored
                    // instance is reused and the modifier stays stable.
                    Object semantics = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (invalid || semantics == empty) {
                        semantics = new ToggleSemanticsLambda(text, 0, enabled);
                        composer.updateRememberedValue(semantics);
                    }
                    AppendedSemanticsElement element = SemanticsModifiers.semantics(composer, false, true, (Function1) semantics);
                    // enabled doubles as the button's toggle state.
                    ReactionState reactionState = enabled ? ReactionState.On : ReactionState.Off;
                    ReactionDelegate contentColors = CommonUtilsKt.rememberContentColors(0, composer);
                    composer.startReplaceGroup(5004770);
                    Function1 onAction = this.onAction;
                    boolean actionChanged = composer.changed(onAction);
                    Object callback = composer.rememberedValue();
                    // The callback around onAction is cached the same way, keyed only on onAction.
                    if (actionChanged || callback == empty) {
                        callback = new ActionCallback(onAction, 25);
                        composer.updateRememberedValue(callback);
                    }
                    Function1 onToggle = (Function1) callback;
                    composer.endReplaceGroup();
                    UiUtils.ReactionIconButton(reactionState, element, contentColors, false, onToggle, composer, 512, 8);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BoxScope scope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                composer.startReplaceGroup(1849434622);
                // The clear-semantics lambda has no inputs, so it is stored once and reused on
                // every later composition.
                Object remembered = composer.rememberedValue();
                if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = ScreenRouteLambda.CLEAR_SEMANTICS;
                    composer.updateRememberedValue(remembered);
                }
                Function1 properties = (Function1) remembered;
                composer.endReplaceGroup();
                // Clears the semantics of descendants, keeping only what the remembered lambda
                // sets.
                ClearAndSetSemanticsElement clearAndSetSemanticsElement = new ClearAndSetSemanticsElement(properties);
                ContentDescription contentDescription = new ContentDescription(ComposeUtils.getString(R.string.comments_reply_confirmation_skip_content_description, composer));
                String text = this.text;
                boolean enabled = this.enabled;
                AtomicReferenceHelper.SectionHeader(enabled, contentDescription, text, clearAndSetSemanticsElement, 0L, 0L, this.onAction, composer, 0, 48);
                return Unit.INSTANCE;
            }
            case 2: {
                BoxScope scope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                Modifier modifier = Modifier.Companion;
                String text = this.text;
                // Non-null text fills the whole box as StyledText.
                if (text != null) {
                    composer.startReplaceGroup(1375273237);
                    NoContentDescription colorHolder = NoContentDescription.INSTANCE;
                    Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0f);
                    UiHelpers7.StyledText(this.text, fullWidth, colorHolder, null, null, 0.0f, null, composer, 384, 120);
                    composer.endReplaceGroup();
                } else {
                    // loading skeleton while the text is missing
                    composer.startReplaceGroup(1375455083);
                    // Clips to the theme's medium shape on every corner. The background drawn
                    // inside the clip is a plain rectangle.
                    Modifier clipped = CommentUiHelpers.clip(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0f), ShapeDefaults.allCorners(AppTheme.tokens(composer).shapes.medium));
                    ColorToken color = AppTheme.colors(composer).background.placeholder;
                    ShapeSpec shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                    BoxLayout.box(app.core.ComposeBridge.background(clipped, color.value, shape), composer, 0);
                    composer.endReplaceGroup();
                }
                ContentSlot alignment = ComponentDispatcher.CENTER;
                // Three outcomes: a centered action button when enabled with text, a centered
                // loading placeholder when text is null, or an empty group when text exists but
                // enabled is false.
                if (this.enabled && text != null) {
                    composer.startReplaceGroup(1375722427);
                    Modifier aligned = scope.align(modifier, alignment);
                    composer.startReplaceGroup(-1633490746);
                    Function1 onAction = this.onAction;
                    // The click handler binds both text and onAction, so a change to either builds
                    // a new one.
                    boolean invalid = composer.changed(onAction) | composer.changed(text);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new BoundCallback(6, text, onAction);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    ContextServiceKt.actionButton(0, composer, onClick, aligned);
                    composer.endReplaceGroup();
                } else if (text == null) {
                    composer.startReplaceGroup(1376016121);
                    ContextServiceKt.loadingPlaceholder(scope.align(modifier, alignment), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // The empty group gives this third branch its own key in the composition.
                    composer.startReplaceGroup(1376089157);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                BoxScope scope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // Mirrors kind 0 with three differences: there is no skip check, the semantics
                // lambda is built with 4 instead of 0, and onAction is wrapped in
                // EpisodeCallbackFactory instead of ActionCallback.
                composer.startReplaceGroup(-1633490746);
                String text = this.text;
                boolean textChanged = composer.changed(text);
                boolean enabled = this.enabled;
                boolean invalid = textChanged | composer.changed(enabled);
                Object semantics = composer.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (invalid || semantics == empty) {
                    semantics = new ToggleSemanticsLambda(text, 4, enabled);
                    composer.updateRememberedValue(semantics);
                }
                AppendedSemanticsElement element = SemanticsModifiers.semantics(composer, false, true, (Function1) semantics);
                ReactionState reactionState = enabled ? ReactionState.On : ReactionState.Off;
                ReactionDelegate contentColors = CommonUtilsKt.rememberContentColors(0, composer);
                composer.startReplaceGroup(5004770);
                Function1 onAction = this.onAction;
                boolean actionChanged = composer.changed(onAction);
                Object callback = composer.rememberedValue();
                if (actionChanged || callback == empty) {
                    callback = new EpisodeCallbackFactory(onAction, 11);
                    composer.updateRememberedValue(callback);
                }
                Function1 onToggle = (Function1) callback;
                composer.endReplaceGroup();
                UiUtils.ReactionIconButton(reactionState, element, contentColors, false, onToggle, composer, 512, 8);
                return Unit.INSTANCE;
            }
        }
    }
}
