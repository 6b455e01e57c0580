/*
 * Adds only a constructor that passes the window and dispatch holder to SystemBarsController.
 */
package app.core;

import android.view.Window;

public final class WindowCallbackProxy extends SystemBarsController {
    public WindowCallbackProxy(Window window, DispatchHolder dispatchHolder) {
        super(window, dispatchHolder);
    }
}
