/*
 * Sets or clears light system bar appearance for one window. Each change is applied twice: to the
 * decor view's legacy systemUiVisibility flags and to the WindowInsetsController fetched once in
 * the constructor. onVisibilityChanged controls the light-navigation-bar bit. setExpanded controls
 * the light-status-bar bit. onDismiss runs the holder's installer before touching the controller.
 */
package app.core;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class SystemBarsController extends ComposeHelpers4 {
    public final WindowInsetsController insetsController;
    public final DispatchHolder holder;
    public final Window window;

    public SystemBarsController(Window window, DispatchHolder dispatchHolder) {
        super();
        // Window.getInsetsController exists only from API 30, so this constructor requires API 30
        // or later.
        WindowInsetsController insetsController = window.getInsetsController();
        this.insetsController = insetsController;
        this.holder = dispatchHolder;
        this.window = window;
    }

    @Override // app.core.ComposeHelpers4
    public final void onDismiss() {
        ((LegacySplashInstaller) this.holder.value).apply();
        this.insetsController.hide(0);
    }

    /**
     * Sets or clears light navigation bars, which means dark navigation icons. Bit 16 is
     * SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR on the decor view and APPEARANCE_LIGHT_NAVIGATION_BARS
     * in the controller mask.
     */
    @Override // app.core.ComposeHelpers4
    public final void onVisibilityChanged(boolean enabled) {
        WindowInsetsController windowInsetsController;
        WindowInsetsController windowInsetsController3;
        Window window = this.window;
        if (enabled) {
            if (window != null) {
                // OR sets only bit 16 and keeps the other flags; for example, 0x2000 becomes
                // 0x2010.
                window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | 16);
            }
            windowInsetsController3 = this.insetsController;
            // setSystemBarsAppearance(value, mask) changes only the bits in mask, so (16, 16) sets
            // the bit and (0, 16) clears it.
            windowInsetsController3.setSystemBarsAppearance(16, 16);
            return;
        }
        if (window != null) {
            // -17 is ~16, so the AND clears only bit 16; for example, 0x2010 becomes 0x2000.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & (-17));
        }
        windowInsetsController = this.insetsController;
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }

    @Override // app.core.ComposeHelpers4
    public final void setExpanded(boolean enabled) {
        WindowInsetsController windowInsetsController;
        WindowInsetsController windowInsetsController3;
        Window window = this.window;
        if (enabled) {
            if (window != null) {
                window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | 8192);
            }
            windowInsetsController3 = this.insetsController;
            windowInsetsController3.setSystemBarsAppearance(8, 8);
            return;
        }
        if (window != null) {
            // -8193 is ~8192, so the AND clears just that bit; for example, 0x2010 becomes 0x10.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & (-8193));
        }
        windowInsetsController = this.insetsController;
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }
}
