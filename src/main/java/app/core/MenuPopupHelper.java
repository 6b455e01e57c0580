/*
 * Creates and shows a menu popup anchored to a view. getPopup builds one of two popup kinds,
 * chosen by the screen's smaller dimension, copies the menu, listener, anchor, callback, icon and
 * gravity settings into it, and caches it. showAt takes that popup, optionally positions it, and
 * shows it. dismiss clears the cache, so the next getPopup builds a fresh popup from the fields'
 * values at that time.
 */
package app.core;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import fm.anchor.android.R;

import java.util.WeakHashMap;

public class MenuPopupHelper {
    public View anchor;
    public final int popupStyle;
    public final Context context;
    public PresenterCallback presenterCallback;
    public final boolean overflowOnly;
    /**
     * Gravity value for the popup; showAt resolves it against the anchor's layout direction.
     */
    public int gravity = 8388611;
    public final PopupDismissListener internalDismissListener = new PopupDismissListener(this);
    public final MenuBuilder menu;
    public PopupMenuBase popup;
    public PopupDismissListener dismissListener;
    public boolean forceShowIcon;

    public MenuPopupHelper(int i, Context context, View view, MenuBuilder menuBuilder, boolean z) {
        this.context = context;
        this.menu = menuBuilder;
        anchor = view;
        overflowOnly = z;
        popupStyle = i;
    }

    public final PopupMenuBase getPopup() {
        PopupMenuBase menuPopup;
        // Settings are copied into the popup only when it is created. Changes to the fields
        // afterwards do not reach a cached popup until dismiss clears it.
        if (popup == null) {
            Display defaultDisplay = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
            Point point = new Point();
            DisplayUtils.getRealSize(defaultDisplay, point);
            // Smaller side of the real display size; a 1080x2400 screen gives 1080. At or above
            // the dimension resource the popup is a Dialog2, below it a MenuPopup. Both receive
            // the menu through addMenu just after.
            int min = Math.min(point.x, point.y);
            Context context = this.context;
            if (min >= context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width)) {
                menuPopup = new Dialog2(this.context, this.anchor, this.popupStyle, this.overflowOnly);
            } else {
                menuPopup = new MenuPopup(this.popupStyle, this.context, this.anchor, this.menu, this.overflowOnly);
            }

            menuPopup.addMenu(this.menu);
            menuPopup.setOnDismissListener(this.internalDismissListener);
            menuPopup.setAnchorView(this.anchor);
            menuPopup.setCallback(this.presenterCallback);
            menuPopup.setForceShowIcon(this.forceShowIcon);
            menuPopup.setGravity(this.gravity);
            this.popup = menuPopup;
        }
        return popup;
    }

    public final boolean isShowing() {
        // False when no popup has been built yet or dismiss has cleared it.
        ShowableWindow menuPopup = popup;
        return menuPopup != null && menuPopup.isShowing();
    }

    public void dismiss() {
        // Clearing the cache first makes the next getPopup rebuild; the external listener is then
        // told, if one is set.
        popup = null;
        PopupDismissListener menuPopupHelper = dismissListener;
        if (menuPopupHelper != null) {
            menuPopupHelper.onDismiss();
        }
    }

    public final void showAt(int i, int i2, boolean z, boolean z2) {
        PopupMenuBase menuPopup = getPopup();
        menuPopup.setShowTitle(z2);
        // When z is false, the offsets and epicenter are left alone and the popup shows at its own
        // default position.
        if (z) {
            WeakHashMap viewMap = ViewRegistry.viewMap;
            // The mask 7 keeps the horizontal gravity bits, and 5 is Gravity.RIGHT. When the
            // resolved gravity is right-aligned, x is moved left by the anchor's width.
            if ((Gravity.getAbsoluteGravity(gravity, anchor.getLayoutDirection()) & 7) == 5) {
                i -= anchor.getWidth();
            }
            menuPopup.setHorizontalOffset(i);
            menuPopup.setVerticalOffset(i2);
            // Half of 48dp in pixels: at density 2.0 that is 48*2/2 = 48, so the epicenter is a
            // 96x96 rectangle centred on (i, i2).
            int i3 = (int) ((48.0f * context.getResources().getDisplayMetrics().density) / 2.0f);
            menuPopup.epicenterBounds = new Rect(i - i3, i2 - i3, i + i3, i2 + i3);
        }
        menuPopup.show();
    }
}
