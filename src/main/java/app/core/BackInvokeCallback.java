/*
 * Passes a platform back-invoked event on to a stored Function0. In mode 0 nothing happens while
 * callback is unset; any other mode expects callback to be assigned before the first back event.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import android.window.OnBackInvokedCallback;

public final class BackInvokeCallback implements OnBackInvokedCallback {
    public final int mode;
    public Function0 callback;

    public BackInvokeCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onBackInvoked() {
        if (this.mode == 0) {
            // The callback may not be set yet in this mode.
            Function0 current = this.callback;
            if (current != null) {
                current.invoke();
            }
        } else {
            this.callback.invoke();
        }
    }
}
