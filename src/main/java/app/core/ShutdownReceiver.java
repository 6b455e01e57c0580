/*
 * One-shot broadcast receiver. On its first broadcast it calls initializeApis on every AppInstance
 * in INSTANCES while holding AppInstance.LOCK, then unregisters itself.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

public final class ShutdownReceiver extends BroadcastReceiver {
    public static final AtomicReference pendingCallback = new AtomicReference();
    public final Context appContext;

    public ShutdownReceiver(Context context) {
        this.appContext = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        synchronized (AppInstance.LOCK) {
            for (AppInstance instance : (Iterable<AppInstance>) (ValueCollection) AppInstance.INSTANCES.values()) {
                instance.initializeApis();
            }
        }
        // Unregisters through appContext, so this must be the context the receiver was registered
        // on; otherwise unregisterReceiver throws IllegalArgumentException.
        this.appContext.unregisterReceiver(this);
    }
}
