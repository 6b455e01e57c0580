/*
 * Reacts to view-tree global layout passes for one of five target types chosen by kind, keeping
 * spinner popups and popup menus in step with their anchor views. Each case casts target to its
 * expected type, so whoever creates the dispatcher must pair kind and target correctly. Kinds 2 to
 * 4 keep listening; on each pass they either re-show the popup at the anchor's new position or
 * dismiss it once the anchor is gone. Kind 1 acts once and then unregisters itself.
 */
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    /**
     * Not final. The no-argument constructor leaves it null, so it must be assigned before the
     * first layout callback, or case 0 throws NullPointerException.
     */
    public Object target;

    public GlobalLayoutDispatcher() {
        this.kind = 0;
    }

    public GlobalLayoutDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                ((GlobalLayoutHost) this.target).handleGlobalLayout();
                return;
            case 1:
                {
                    CompatSpinner spinner = (CompatSpinner) this.target;
                    // Opens the popup only if it is not already showing, passing the spinner's
                    // current text direction and alignment.
                    if (!spinner.getInternalPopup().isShowing()) {
                        int textDirection = SpinnerTextApi.getTextDirection(spinner);
                        int textAlignment = SpinnerTextApi.getTextAlignment(spinner);
                        spinner.popup.show(textDirection, textAlignment);
                    }
                    // one-shot: stop listening after the first layout
                    ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                    if (viewTreeObserver != null) {
                        ObserverApi.removeOnGlobalLayoutListener(viewTreeObserver, this);
                    }
                    return;
                }
            case 2:
                {
                    SpinnerDropdown dropdown = (SpinnerDropdown) this.target;
                    View anchor = dropdown.spinner;
                    WeakHashMap animatorMap = ViewHelpers.animatorMap;
                    // getGlobalVisibleRect writes the anchor's visible area into
                    // dropdown.visibleRect. The dropdown is re-measured and shown only when the
                    // anchor is attached and at least partly visible; otherwise it is dismissed.
                    if (anchor.isAttachedToWindow() && anchor.getGlobalVisibleRect(dropdown.visibleRect)) {
                        dropdown.computeContentWidth();
                        dropdown.show();
                    } else {
                        dropdown.dismiss();
                    }
                    return;
                }
            case 3:
                {
                    CascadingPopup popup = (CascadingPopup) this.target;
                    if (popup.isShowing()) {
                        ArrayList showingMenus = popup.showingMenus;
                        // Modality is judged from the first shown menu only, and modal cascades
                        // are left untouched. With menus A and B showing and the anchor still
                        // visible, both windows get show() again to follow the anchor. If the
                        // anchor is null or hidden, the whole cascade is dismissed.
                        if (showingMenus.size() > 0 && !((CascadingMenuEntry) showingMenus.get(0)).window.modal) {
                            View anchor = popup.shownAnchorView;
                            if (anchor != null && anchor.isShown()) {
                                for (CascadingMenuEntry entry : (ArrayList<CascadingMenuEntry>) showingMenus) {
                                    entry.window.show();
                                }
                            } else {
                                popup.dismiss();
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    StandardPopup popup = (StandardPopup) this.target;
                    if (popup.isShowing()) {
                        PopupMenuWindow window = popup.popupWindow;
                        // Applies the same rule as the cascading case to a single window: a modal
                        // window is never re-shown or dismissed here.
                        if (!window.modal) {
                            View anchor = popup.shownAnchorView;
                            if (anchor != null && anchor.isShown()) {
                                window.show();
                            } else {
                                popup.dismiss();
                            }
                        }
                    }
                    return;
                }
        }
    }
}
