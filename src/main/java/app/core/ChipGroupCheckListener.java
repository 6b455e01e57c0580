/*
 * Decides how the ChipGroup's fields change when one chip's checked state changes. Nothing happens
 * while chipGroup.l is set. If no chip is left checked and h is set, the same chip is checked
 * again. Otherwise, checking a chip unchecks the chip whose id is stored in k (only when g is set)
 * and then passes the new id to ChipGroup.a. Unchecking a chip passes -1 only when k holds that
 * chip's id.
 */
package app.core;

import android.widget.CompoundButton;

import com.google.android.material.chip.ChipGroup;

public final class ChipGroupCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ChipGroup chipGroup;

    public ChipGroupCheckListener(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (this.chipGroup.l) {
            return;
        }
        // keep a required selection: re-check the chip instead of leaving none checked
        if (this.chipGroup.getCheckedChipIds().isEmpty() && this.chipGroup.h) {
            this.chipGroup.c(compoundButton.getId(), true);
            // k is set here directly, because ChipGroup.a is not called on this path.
            this.chipGroup.k = compoundButton.getId();
            return;
        }
        int id = compoundButton.getId();
        if (isChecked) {
            int i = this.chipGroup.k;
            // Example: k=5, chip 7 checked, g true: chip 5 is unchecked through c(5, false), then
            // ChipGroup.a gets 7. With k=-1 or k=7, nothing is unchecked.
            if (i != -1 && i != id && this.chipGroup.g) {
                this.chipGroup.c(i, false);
            }
            ChipGroup.a(this.chipGroup, id);
            return;
        }
        if (this.chipGroup.k == id) {
            ChipGroup.a(this.chipGroup, -1);
        }
    }
}
