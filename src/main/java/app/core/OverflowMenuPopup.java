/*
 * Popup helper for an OverflowHost's menus, built in two variants: the first constructor makes the
 * main overflow popup (variant 1) and the second makes a submenu popup (variant 0). Both
 * constructors hand the host's popupPresenterCallback to the helper and to any popup that already
 * exists. On dismiss, the variant decides which host state is cleared before the base class
 * dismisses.
 */
package app.core;

import android.content.Context;
import android.view.View;

import fm.anchor.android.R;

public final class OverflowMenuPopup extends MenuPopupHelper {

    public final int variant;
    public final OverflowHost host;

    public OverflowMenuPopup(OverflowHost presenter, Context context, MenuBuilder menu, View view) {
        super(R.attr.actionOverflowMenuStyle, context, view, menu, true);
        this.variant = 1;
        this.host = presenter;
        // 8388613 is Gravity.END, so the main popup aligns to the end edge of its anchor.
        this.gravity = 8388613;
        PresenterCallback callback = (PresenterCallback) (this.presenterCallback = presenter.popupPresenterCallback);
        PopupWrapper popup = this.popup;
        if (popup != null) {
            popup.setCallback(callback);
        }
    }

    @Override
    public void dismiss() {
        switch (this.variant) {
            // Submenu popup: forgets the host's pending submenu and resets its pending state.
            case 0: {
                OverflowHost host = this.host;
                host.pendingMenu = null;
                host.pendingState = 0;
                super.dismiss();
                return;
            }
            // Main popup: closes the whole menu, including open submenus, and drops the host's
            // callback.
            default: {
                OverflowHost host = this.host;
                MenuBuilder menu = host.menu;
                if (menu != null) {
                    menu.close(true);
                }
                host.callback = null;
                super.dismiss();
                return;
            }
        }
    }

    public OverflowMenuPopup(OverflowHost presenter, Context context, OverflowSubMenu subMenu, View view) {
        super(R.attr.actionOverflowMenuStyle, context, view, subMenu, false);
        this.variant = 0;
        this.host = presenter;

        // Anchor to the overflow button, or the menu view, unless the item has flag 0x20
        if ((subMenu.item.flags & 0x20) != 32) {
            View button = presenter.overflowButton;
            // Falls back to the host's menu view when there is no overflow button.
            this.anchor = button == null ? (View) presenter.menuView : button;
        }

        PresenterCallback callback = (PresenterCallback) (this.presenterCallback = presenter.popupPresenterCallback);
        PopupWrapper popup = this.popup;
        if (popup != null) {
            popup.setCallback(callback);
        }
    }
}
