/*
 * Menu and window-inset callbacks for an AppWindowDelegate, all reading and writing that
 * delegate's fields. Closing a menu finds the panel that owns it and closes that panel. Opening a
 * root submenu notifies the window callback. Applying insets pushes the content view down by the
 * top inset and manages a status guard view added to the decor view. contentInsets, overlayInsets
 * and statusGuard are created lazily on the delegate and reused across inset passes. When the
 * guard absorbs the top inset, a copy of the insets with top 0 is built and then dispatched to the
 * view.
 */
package app.core;


import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import fm.anchor.android.R;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

public final class PanelMenuCallback implements WindowInsetsListener, MenuCallbackContract {

    public final AppWindowDelegate delegate;

    public PanelMenuCallback(AppWindowDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Closing a submenu is handled through its root menu. The panel is found by a linear scan of
     * the delegate's panels, matching the menu by identity. A null panels array or no match means
     * nothing is closed.
     */
    @Override
    public void onCloseMenu(MenuBuilder menuBuilder, boolean allMenusAreClosing) {
        PanelState panelState;
        MenuBuilder rootMenu = menuBuilder.getRootMenu();
        boolean isSubMenu = rootMenu != menuBuilder;
        if (isSubMenu) {
            menuBuilder = rootMenu;
        }
        PanelState[] panels = this.delegate.panels;
        int length = panels != null ? panels.length : 0;
        int i = 0;
        while (true) {
            if (i >= length) {
                panelState = null;
                break;
            }
            panelState = panels[i];
            if (panelState != null && panelState.menu == menuBuilder) {
                break;
            }
            i++;
        }
        if (panelState != null) {
            // For a submenu, the root panel is first reopened with the root menu and then closed
            // with true. For a root menu, allMenusAreClosing is passed through unchanged.
            if (isSubMenu) {
                AppWindowDelegate appWindowDelegate = this.delegate;
                appWindowDelegate.openPanel(panelState.featureId, panelState, rootMenu);
                this.delegate.closePanel(panelState, true);
            } else {
                this.delegate.closePanel(panelState, allMenusAreClosing);
            }
        }
    }

    /**
     * Returns the insets to pass on. They are unchanged unless the status guard consumed the top
     * inset. Either way they are then dispatched to the view, and the view's answer replaces them
     * if it differs.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        WindowInsetsCompat result = windowInsetsCompat;
        // The incoming top is kept so it can be compared later with top, which drops to 0 only
        // when the guard absorbs it.
        int systemWindowInsetTop = windowInsetsCompat.getTop();
        AppWindowDelegate delegate = this.delegate;
        int top = windowInsetsCompat.getTop();
        View contentView = delegate.contentView;
        boolean showStatusGuard = false;
        if (contentView != null && contentView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) delegate.contentView.getLayoutParams();
            boolean layoutChanged = false;
            if (delegate.contentView.isShown()) {
                // Both rects are allocated together on first use, so checking contentInsets alone
                // also covers overlayInsets.
                if (delegate.contentInsets == null) {
                    delegate.contentInsets = new Rect();
                    delegate.overlayInsets = new Rect();
                }
                Rect rect = delegate.contentInsets;
                Rect rect2 = delegate.overlayInsets;
                rect.set(windowInsetsCompat.getLeft(), windowInsetsCompat.getTop(), windowInsetsCompat.getRight(), windowInsetsCompat.getBottom());
                ViewGroup viewGroup = delegate.decorView;
                // When the cached reflective method exists, it is called on the decor view with
                // both rects and may update them. Any exception is ignored, and rect then keeps
                // the raw inset values set just above.
                Method method = ReflectionCache.fitSystemWindowsMethod;
                if (method != null) {
                    try {
                        method.invoke(viewGroup, rect, rect2);
                    } catch (Exception ignored) {
                    }
                }
                int insetTop = rect.top;
                int insetLeft = rect.left;
                int insetRight = rect.right;
                ViewGroup viewGroup2 = delegate.decorView;
                WeakHashMap<View, ViewPropertyAnimatorCompat> weakHashMap = ViewCompat.tagMap;
                WindowInsetsCompat rootWindowInsets = RootInsets.getRootWindowInsets(viewGroup2);
                // The guard's side margins come from the decor view's root insets, or 0 when none
                // are available.
                int left = rootWindowInsets == null ? 0 : rootWindowInsets.getLeft();
                int right = rootWindowInsets == null ? 0 : rootWindowInsets.getRight();
                // Margins are written only when one of them differs, and layoutChanged defers
                // setLayoutParams to one call at the end. Example: a top inset of 63 with a
                // current top margin of 0 sets topMargin to 63 and marks the layout changed.
                if (marginLayoutParams.topMargin != insetTop || marginLayoutParams.leftMargin != insetLeft || marginLayoutParams.rightMargin != insetRight) {
                    marginLayoutParams.topMargin = insetTop;
                    marginLayoutParams.leftMargin = insetLeft;
                    marginLayoutParams.rightMargin = insetRight;
                    layoutChanged = true;
                }
                Context context = delegate.context;
                // A guard is created only for a positive top inset. It starts GONE (8) until the
                // visibility step below, spans full width (-1), is as tall as the content's top
                // margin and uses gravity 51 (top and left).
                if (insetTop > 0 && delegate.statusGuard == null) {
                    View newGuard = new View(context);
                    delegate.statusGuard = newGuard;
                    newGuard.setVisibility(8);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                    layoutParams.leftMargin = left;
                    layoutParams.rightMargin = right;
                    delegate.decorView.addView(delegate.statusGuard, -1, layoutParams);
                } else {
                    // Otherwise an existing guard follows the current top margin and side insets,
                    // and its params are reset only on change. A top inset of 0 therefore shrinks
                    // it to height 0.
                    View existingGuard = delegate.statusGuard;
                    if (existingGuard != null) {
                        ViewGroup.MarginLayoutParams guardLayoutParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                        int guardHeight = guardLayoutParams.height;
                        int topMargin = marginLayoutParams.topMargin;
                        if (guardHeight != topMargin || guardLayoutParams.leftMargin != left || guardLayoutParams.rightMargin != right) {
                            guardLayoutParams.height = topMargin;
                            guardLayoutParams.leftMargin = left;
                            guardLayoutParams.rightMargin = right;
                            delegate.statusGuard.setLayoutParams(guardLayoutParams);
                        }
                    }
                }
                View currentGuard = delegate.statusGuard;
                showStatusGuard = currentGuard != null;
                // The background color is picked only while the guard is not yet visible (0),
                // using the light color when that bit is set in the window's UI visibility.
                if (showStatusGuard && currentGuard.getVisibility() != 0) {
                    View guard = delegate.statusGuard;
                    // 0x2000: light status bar flag
                    guard.setBackgroundColor((guard.getWindowSystemUiVisibility() & 0x2000) != 0 ? context.getColor(R.color.abc_decor_view_status_guard_light) : context.getColor(R.color.abc_decor_view_status_guard));
                }
                // With a non-overlay action bar the guard takes the top inset. Example: top 63
                // with a guard becomes 0, which later triggers rebuilding the insets.
                if (!delegate.overlayActionBar && showStatusGuard) {
                    top = 0;
                }
            } else if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0;
                layoutChanged = true;
            }
            if (layoutChanged) {
                delegate.contentView.setLayoutParams(marginLayoutParams);
            }
        }
        // This runs even when the content view is missing or hidden. In that case showStatusGuard
        // is false, so an existing guard is set to GONE.
        View statusGuardView = delegate.statusGuard;
        if (statusGuardView != null) {
            statusGuardView.setVisibility(showStatusGuard ? 0 : 8);
        }
        // A new insets object is built only when top changed, keeping left, right and bottom. The
        // builder class is chosen by SDK level.
        if (systemWindowInsetTop != top) {
            int left = windowInsetsCompat.getLeft();
            int right = windowInsetsCompat.getRight();
            int bottom = windowInsetsCompat.getBottom();
            int sdkInt = Build.VERSION.SDK_INT;
            InsetsBuilder builder;
            if (sdkInt >= 34) {
                builder = new InsetsBuilderApi34(windowInsetsCompat);
            } else if (sdkInt >= 31) {
                builder = new InsetsBuilderApi31(windowInsetsCompat);
            } else if (sdkInt >= 30) {
                builder = new InsetsBuilderApi30(windowInsetsCompat);
            } else if (sdkInt >= 29) {
                builder = new InsetsBuilderApi29(windowInsetsCompat);
            } else {
                builder = new LegacyInsetsBuilder(windowInsetsCompat);
            }
            builder.setInsets(Insets.of(left, top, right, bottom));
            result = builder.build();
        }
        WeakHashMap<View, ViewPropertyAnimatorCompat> weakHashMap2 = ViewCompat.tagMap;
        // Dispatches the platform insets to the view. Different returned insets are wrapped back
        // into the compat type and become the result.
        WindowInsets windowInsets = result.toWindowInsets();
        if (windowInsets != null) {
            WindowInsets dispatchApplyInsets = InsetsDispatcher.dispatchApplyInsets(view, windowInsets);
            if (!dispatchApplyInsets.equals(windowInsets)) {
                result = WindowInsetsCompat.toWindowInsetsCompat(view, dispatchApplyInsets);
            }
        }
        return result;
    }

    /**
     * Calls onMenuOpened with feature id 108 only for a root menu, and only when the delegate has
     * an action bar, a window callback exists and callbacks are not suppressed. It returns true in
     * every case.
     */
    @Override
    public boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        Window.Callback callback;
        AppWindowDelegate delegate;
        if (menuBuilder == menuBuilder.getRootMenu() && (delegate = this.delegate).hasActionBar && (callback = delegate.window.getCallback()) != null && !delegate.callbackSuppressed) {
            callback.onMenuOpened(108, menuBuilder);
        }
        return true;
    }
}
