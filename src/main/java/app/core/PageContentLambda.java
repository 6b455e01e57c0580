/*
 * Builds three-argument composable content lambdas; invoke receives a layout scope, the Composer
 * and a changed-flags Number, then branches on kind. Kinds 0, 2 and 3 draw a comment's body,
 * actions or options menu from a CommentItem. Kind 1 draws a toggle row for a TextFieldState. The
 * default lays out a Box holding a title button and, when enabled, a help action button. The four
 * untyped fields are captured at construction and cast per kind, so a mismatched constructor call
 * only fails at the cast inside invoke.
 */
package app.core;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;


import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import fm.anchor.android.R;

public final class PageContentLambda extends Lambda implements Function3 {

    /**
     * Values 0 to 3 select the comment and toggle branches; any other value selects the Box layout
     * branch.
     */
    public final int kind;
    /**
     * subject is a CommentItem for kinds 0, 2 and 3, a TextFieldState for kind 1 and a String
     * title otherwise. callback and extra are cast to Function1, Function0, PaddingValues,
     * CommentOptions or String depending on kind.
     */
    public final Object subject;
    public final boolean enabled;
    public final AnyFunction callback;
    public final Object extra;

    public PageContentLambda(Object subject, boolean enabled, AnyFunction callback, Object extra, int kind) {
        super(3);
        this.kind = kind;
        this.subject = subject;
        this.enabled = enabled;
        this.callback = callback;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                BoxScope scope = (BoxScope) p1;
                Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                CommentItem comment = (CommentItem) this.subject;
                String text = comment.text;
                // The comment is drawn expanded only when this lambda is enabled and the comment
                // itself is marked expanded.
                boolean expanded = this.enabled && comment.expanded;
                // Fills the width and adds only bottom padding, taken from the PaddingValues held
                // in extra.
                Modifier modifier = app.core.ComposeBridge.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 0.0f, 0.0f, ((PaddingValues) this.extra).bottom, 7);
                MiscHelpers2.CommentBody(text, comment.style, comment.isRelative, comment.isShort, expanded, comment.isAbsolute, (Function1) this.callback, modifier, composer, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                LayoutScope scope = (LayoutScope) p1;
                Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                boolean isEnabled = ((TextFieldState) this.subject).isEnabled;
                // The toggle is enabled only when the field is not yet enabled and this lambda is.
                // isEnabled false with enabled true gives true; any other pair gives false.
                boolean toggleEnabled = !isEnabled && this.enabled;
                composer.startReplaceableGroup(-1633490746);
                Function1 onChange = (Function1) this.callback;
                // The action is rebuilt when onChange or label differ from the last composition,
                // or when no value is stored yet. Otherwise the remembered LabelLambda is reused,
                // so ToggleRow gets the same callback object across recompositions.
                boolean changed = composer.changed(onChange);
                String label = (String) this.extra;
                boolean anyChanged = changed | composer.changed(label);
                Object rememberedValue = composer.rememberedValue();
                if (anyChanged || rememberedValue == ComposerEmpty.EMPTY) {
                    rememberedValue = new LabelLambda(5, label, onChange);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 action = (Function0) rememberedValue;
                // Closes the group opened above before ToggleRow runs, keeping the remember slot
                // in its own group.
                composer.endReplaceGroup();
                ComposeUiHelpers.ToggleRow(isEnabled, toggleEnabled, null, action, composer, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                BoxScope scope = (BoxScope) p1;
                Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                CommentItem comment = (CommentItem) this.subject;
                Function1 onChange = (Function1) this.callback;
                CommentViews.CommentActions(comment, this.enabled, onChange, null, (Function1) this.extra, composer, 0);
                return Unit.INSTANCE;
            }
            case 3: {
                BoxScope scope = (BoxScope) p1;
                Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                CommentViews.CommentOptionsMenu((CommentItem) this.subject, (CommentOptions) this.extra, this.enabled, null, (Function1) this.callback, composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                BoxScope scope = (BoxScope) p1;
                Composer composer = (Composer) p2;
                // Mask 17 checks bits 4 and 0. Flags 16 with the composer skipping skip the whole
                // Box, while flags 17 or 1 draw it.
                if ((((Number) p3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Alignment center = AlignmentDefaults.center;
                    Modifier noModifier = Modifier.Companion;
                    MeasurePolicy rememberMeasurePolicy = Layouts.rememberMeasurePolicy(BoxDefaults.policy, center, composer, 48);
                    long keyHash = composer.getCompoundKeyHash();
                    // Folds the 64-bit key hash into an int by XORing its two halves:
                    // 0x0000000100000002 becomes 1 ^ 2 = 3.
                    int compositeKey = (int) (keyHash ^ (keyHash >>> 32));
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, noModifier);
                    Function0 node = ComposeUiNode.Companion.getConstructor();
                    // A new layout node is created while inserting; on recomposition the existing
                    // node is reused. endNode below closes it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(node);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.updaterSet(rememberMeasurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written on first insertion, or when the remembered value
                    // differs from it, so an unchanged hash is not reapplied.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                        ComposeBridge.applyKeyHash(compositeKey, composer, compositeKey, setCompositeKeyHash);
                    }
                    ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    TextStyle labelStyle = AppTheme.typography(composer).labelStyle;
                    ComponentColors scheme = AppTheme.colors(composer).scheme;
                    String title = (String) this.subject;
                    ButtonComponent.Button(title, null, labelStyle, scheme.contentColor, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                    // Places a gap of the theme's itemGap width between the title and the help
                    // button.
                    PollUiUtils.BoxContent(composer, app.core.ComposeBridge.width(noModifier, AppTheme.spacing(composer).colorGroup.itemGap));
                    // The optional help button sits in its own replaceable group, so the group
                    // layout stays the same whether enabled is true or false.
                    composer.startReplaceableGroup(1305747729);
                    if (this.enabled) {
                        String accessibilityLabel = ComposeUtils.getStringResource(R.string.help_button_accessibility_label, composer);
                        composer.startReplaceableGroup(5004770);
                        Function0 onHelp = (Function0) this.callback;
                        boolean changed = composer.changed(onHelp);
                        Object rememberedValue = composer.rememberedValue();
                        // The help callback adapter is recreated only when onHelp changes or
                        // nothing is stored.
                        if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                            rememberedValue = new CallbackAdapter3(20, onHelp);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        DialogState dialogState = Strings2.createTooltipState(composer, false, accessibilityLabel, (Function0) rememberedValue);
                        ButtonShape buttonShape = ButtonShape.DEFAULT;
                        ButtonColors buttonColors = ButtonColors.PRIMARY;
                        WeakCache bodyTextStyle = ComposeHelpersKt.bodyTextStyle(composer);
                        Modifier sizeModifier = app.core.ComposeBridge.size(noModifier, AppTheme.spacing(composer).sizes.button);
                        composer.startReplaceableGroup(1849434622);
                        Object rememberedSource = composer.rememberedValue();
                        // Uses the stored interaction source when one exists; otherwise it obtains
                        // one from LayerRestorer.rememberSource.
                        InteractionSource interactionSource = (InteractionSource) (rememberedSource == ComposerEmpty.EMPTY ? LayerRestorer.rememberSource(composer) : rememberedSource);
                        composer.endReplaceGroup();
                        // The button's content is a memoized SemanticsLambda built from the String
                        // in extra and the title.
                        ComposableUtils.actionButton(dialogState, buttonShape, sizeModifier, buttonColors, bodyTextStyle, app.core.ComposeBridge.paddingValues(0.0f, 0.0f, 0.0f, 0.0f), interactionSource, ComposableLambdas.rememberMemoized(-1304444730, new SemanticsLambda(3, (String) this.extra, title), composer), composer, 114843648, 8);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind 3 and stores options as extra, which is the cast the options-menu branch expects.
     */
    public PageContentLambda(CommentItem comment, CommentOptions options, boolean enabled, Function1 callback) {
        super(3);
        this.kind = 3;
        this.subject = comment;
        this.extra = options;
        this.enabled = enabled;
        this.callback = callback;
    }
}
