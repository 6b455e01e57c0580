/*
 * Composable content lambda for an error sheet that picks one of three layouts by variant: an info
 * button, a network-error action button, or a full-width verification button. Each branch first
 * reads the Compose change bits and skips recomposition when nothing changed. Otherwise it passes
 * the stored action as the click handler, and the enabled flag into the rendered content.
 */
package app.core;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import fm.anchor.android.R;

public final class ErrorSheetContent extends Lambda implements Functions6 {
    public final int variant;
    public final boolean enabled;
    public final Function0 action;

    /**
     * Builds variant 0, the info-button layout; the three-argument constructor selects the others.
     */
    public ErrorSheetContent(Function0 action2, boolean z) {
        super(2);
        this.variant = 0;
        this.enabled = z;
        this.action = action2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Low two bits equal to 2 mean no argument changed; together with getSkipping this
                // lets Compose reuse the previous output instead of emitting again.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (this.enabled) {
                    UiUtils4.InfoButton(null, null, null, null, null, 0L, this.action, composer, 0);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    String stringResource = ComposeUtils.getStringResource(R.string.bottom_sheet_network_error_button_action_label, composer2);
                    composer2.startReplaceableGroup(5004770);
                    Function0 action2 = this.action;
                    // The click wrapper is cached in the composition slot and rebuilt only when
                    // the action instance changes or the slot is still empty, so recomposing with
                    // the same action reuses one ActionCallback.
                    boolean zChanged = composer2.changed(action2);
                    Object next = composer2.rememberedValue();
                    if (zChanged || next == Composer.Companion.getEmpty()) {
                        next = new ActionCallback(7, action2);
                        composer2.updateRememberedValue(next);
                    }
                    // The enabled flag reaches this button only through the memoized inner content
                    // built by ConditionalContent.
                    UiHelpers.ActionButton(Strings2.buttonState(composer2, false, stringResource, (Function0) next), null, null, null, null, ComposableLambdas.rememberMemoized(1290114283, new ConditionalContent(6, this.enabled), composer2), SheetDefaults.colors, SheetDefaults.shape, composer2, 14352384, 30);
                }
                return Unit.INSTANCE;
            // Any variant other than 0 or 1 lands here, giving a full-width button with the
            // verification accessibility label.
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    ModifierChain modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    TextStyleSpec style = ComposeHelpersKt.defaultTextStyle(composer3);
                    UiHelpers.ActionButton(new DialogState(ComposeUtils.getStringResource(R.string.complete_verification_flow_button_accessibility, composer3), this.action), modifier, null, style, null, null, null, ComposableLambdas.rememberMemoized(-2062049015, new ConditionalContent(8, this.enabled), composer3), composer3, 12582912, 116);
                }
                return Unit.INSTANCE;
        }
    }

    public ErrorSheetContent(Function0 action2, boolean z, int i) {
        super(2);
        this.variant = i;
        this.action = action2;
        this.enabled = z;
    }
}
