/*
 * When the dialog is cancelled, runs the sheet's cancel callback and then tracks a "BottomSheet
 * Closed" event built from the sheet's state and the page names of the sheet and the navigation
 * screen.
 */
package app.core;

import android.content.DialogInterface;

public final class BottomSheetCancelListener implements DialogInterface.OnCancelListener {
    public final NavigationScreen analytics;
    public final BottomSheetHost sheet;

    public BottomSheetCancelListener(BottomSheetHost bottomSheetHost, NavigationScreen navigationScreen) {
        sheet = bottomSheetHost;
        analytics = navigationScreen;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        BottomSheetHost bottomSheetHost = this.sheet;
        bottomSheetHost.onCancelAction.invoke();
        // The state is read after the cancel callback has run, so the event records the state that
        // callback leaves behind.
        Object obj = bottomSheetHost.getSheetState();
        bottomSheetHost.tracker.track(new RootNavigationNode("BottomSheet", String.valueOf(obj), new InteractionContext(bottomSheetHost.getPageName(), this.analytics.getPageName(), InteractionType.UserInteraction), "BottomSheet Closed"));
    }
}
