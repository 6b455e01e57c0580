/*
 * Cancels the BottomSheetPageDialog it was built with when onViewBound reports 5, and ignores
 * attach events and every other value.
 */
package app.core;

import android.view.View;

public final class DismissOnHideCallback extends ViewBinder {
    public final BottomSheetPageDialog dialog;

    public DismissOnHideCallback(BottomSheetPageDialog bottomSheetPageDialog) {
        this.dialog = bottomSheetPageDialog;
    }

    @Override
    public final void onViewAttached(View view) {
    }

    @Override
    public final void onViewBound(View view, int i) {
        // state 5: the sheet has been hidden
        if (i == 5) {
            this.dialog.cancel();
        }
    }
}
