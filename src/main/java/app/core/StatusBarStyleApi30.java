/*
 * Toggles the light navigation bar look on the window held by the base class.
 */
package app.core;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class StatusBarStyleApi30 extends SystemBarStyleBase {
    @Override
    public final void setLightStatusBar(boolean lightIcons) {
        Window window = this.window;
        // Enabling clears translucent navigation and requests drawn system bar backgrounds before
        // setting the light flag. Disabling only clears that flag's bit and leaves the window
        // flags as they are.
        if (lightIcons) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            this.setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        } else {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR));
        }
    }

    public StatusBarStyleApi30(Window window, DispatchHolder dispatchHolder) {
        super(window, dispatchHolder);
    }
}
