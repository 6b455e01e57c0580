package app.core;

import android.window.OnBackInvokedCallback;

/**
 * Back callback that runs its delegate when back is invoked (BackDispatcherUtil.wrapCallback).
 */
public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final int kind;
    public Runnable delegate;

    public BackCallbackAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void onBackInvoked() {
        this.delegate.run();
    }
}
