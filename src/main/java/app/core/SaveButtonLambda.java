/*
 * Composable body for a save action with two modes. Mode 0, from the (labelRes, onSave, enabled)
 * constructor, shows an action button titled by labelRes, with a disabled description added only
 * when enabled is false. Mode 1, from the (onSave, enabled, labelRes) constructor, calls
 * SaveButtons.saveButton with changed flags derived from labelRes.
 */
package app.core;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import fm.anchor.android.R;

public final class SaveButtonLambda extends Lambda implements Function2 {

    public final int mode;
    public final int labelRes;
    public final Function0 onSave;
    public final boolean enabled;

    public SaveButtonLambda(int labelRes, Function0 onSave, boolean enabled) {
        super(2);
        this.mode = 0;
        this.labelRes = labelRes;
        this.onSave = onSave;
        this.enabled = enabled;
    }

    public SaveButtonLambda(Function0 onSave, boolean enabled, int labelRes) {
        super(2);
        this.mode = 1;
        this.onSave = onSave;
        this.enabled = enabled;
        this.labelRes = labelRes;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (mode) {
            case 1:
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                // In this mode labelRes is the source of the changed flags: its lowest bit is set
                // and the result goes through interleaveBits before it is passed to saveButton.
                int changed = ComposeNumbers.interleaveBits(labelRes | 1);
                SaveButtons.saveButton(onSave, enabled, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObj;
                // When the low two bits of the changed flags equal 2 and the composer is skipping,
                // nothing is emitted and composition jumps to the group end.
                if ((((Number) changedObj).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    String title = ComposeUtils.getStringResource(labelRes, composer2);
                    String description = ComposeUtils.getStringResource(R.string.poll_create_page_save_action_label, composer2);
                    // The replace group wraps the branch that reads a string resource only when
                    // enabled is false, so the slot layout stays consistent whichever branch runs.
                    composer2.startReplaceGroup(522080771);
                    // For example, with enabled false the button gets an ActionDescriptionText
                    // holding the disabled-description string; with enabled true it gets
                    // ActionDescriptionNone.
                    ActionDescription action = enabled ? ActionDescriptionNone.INSTANCE : new ActionDescriptionText(ComposeUtils.getStringResource(R.string.poll_create_page_save_disabled_description, composer2));
                    composer2.endReplaceGroup();
                    ButtonComposables.actionButton(title, description, onSave, null, action, 0L, null, composer2, 0, 104);
                }
                return Unit.INSTANCE;
        }
    }
}
