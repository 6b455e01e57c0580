/*
 * A Compose lambda for a discard-changes dialog, where kind picks its role. Kind 0, set by the
 * three-argument constructor, composes the dialog when showDialog is true. It loads the title,
 * message and button labels from string resources, wraps onDiscard and onFinishLater in remembered
 * CapturedLambda objects, and passes everything to AlertDialogContent. Kind 1, set by the
 * four-argument constructor, forwards the same three values to ComposeUpdater.update.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import fm.anchor.android.R;

public final class DiscardChangesDialogLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final int kind;
    public final Function0 onDiscard;
    public final boolean showDialog;
    public final Function0 onFinishLater;

    /**
     * The trailing int is accepted but not stored; this constructor always sets kind 1.
     */
    public DiscardChangesDialogLambda(boolean showDialog, Function0 onDiscard, Function0 onFinishLater, int i) {
        super(2);
        this.kind = 1;
        this.showDialog = showDialog;
        this.onDiscard = onDiscard;
        this.onFinishLater = onFinishLater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // onFinishLater is read once here because two of the remembered wrappers below are keyed
        // on it.
        Function0 action2 = this.onFinishLater;
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                int intValue = ((Number) obj2).intValue();
                // The body is skipped only when the low two bits of the changed value equal 2 and
                // the composer allows skipping. For example, 6 gives 6 & 3 = 2 and may skip, while
                // 7 gives 3 and always recomposes.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // With showDialog false, this branch emits nothing.
                    if (this.showDialog) {
                        String stringResource = ComposeUtils.getStringResource(R.string.discard_changes_dialog_title, composer);
                        String stringResource2 = ComposeUtils.getStringResource(R.string.discard_changes_dialog_message, composer);
                        String stringResource3 = ComposeUtils.getStringResource(R.string.discard_changes_dialog_positive_button_label, composer);
                        String stringResource4 = ComposeUtils.getStringResource(R.string.finish_later_dialog_positive_button_action_label, composer);
                        composer.startReplaceableGroup(5004770);
                        Function0 action22 = this.onDiscard;
                        boolean changed = composer.changed(action22);
                        Object rememberedValue = composer.rememberedValue();
                        VariantHandler variantHandler = Composer.Companion.getEmpty();
                        // A new wrapper is made only when onDiscard changed or nothing has been
                        // remembered yet, in which case the slot holds the composer's empty
                        // marker. Otherwise the earlier instance is reused, so the dialog receives
                        // the same object across recompositions.
                        if (changed || rememberedValue == variantHandler) {
                            rememberedValue = new CapturedLambda(10, action22);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 action23 = (Function0) rememberedValue;
                        // The positive button pairs its label with the state that
                        // Strings2.createDialogState builds from the action label and the
                        // remembered discard wrapper.
                        TimedKey timedKey = new TimedKey(stringResource3, Strings2.createDialogState(composer, false, stringResource4, action23));
                        String stringResource5 = ComposeUtils.getStringResource(R.string.finish_later_dialog_negative_button_label, composer);
                        String stringResource6 = ComposeUtils.getStringResource(R.string.finish_later_dialog_negative_button_action_label, composer);
                        composer.startReplaceableGroup(5004770);
                        boolean changed2 = composer.changed(action2);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == variantHandler) {
                            rememberedValue2 = new CapturedLambda(11, action2);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        // The negative button is assembled the same way, from the finish-later
                        // labels and a wrapper keyed on onFinishLater.
                        TimedKey createDialogButton = ComposerChangeCheck.createDialogButton(stringResource5, Strings2.createDialogState(composer, false, stringResource6, (Function0) rememberedValue2), composer, 5004770);
                        boolean changed3 = composer.changed(action2);
                        Object rememberedValue3 = composer.rememberedValue();
                        // A third wrapper, also keyed on onFinishLater, is remembered separately
                        // and becomes the third argument of AlertDialogContent.
                        if (changed3 || rememberedValue3 == variantHandler) {
                            rememberedValue3 = new CapturedLambda(12, action2);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        Function0 action24 = (Function0) rememberedValue3;
                        composer.endReplaceableGroup();
                        AppHelpers3Rest.AlertDialogContent(stringResource, timedKey, action24, null, null, false, stringResource2, createDialogButton, null, composer, 16777280, 312);
                    }
                } else {
                    // Skipping keeps what the previous composition emitted for this group.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                // Kind 1 ignores the incoming changed value and always passes
                // updateChangedFlags(1).
                ComposeUpdater.update(this.showDialog, this.onDiscard, action2, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The argument order differs from the other constructor: onDiscard comes first, then
     * showDialog, then onFinishLater. This constructor sets kind 0.
     */
    public DiscardChangesDialogLambda(Function0 action2, boolean z, Function0 action22) {
        super(2);
        this.kind = 0;
        this.showDialog = z;
        this.onDiscard = action2;
        this.onFinishLater = action22;
    }
}
