/*
 * Per-activity callbacks that report each post-resume to the monitor and count started activities.
 * The first start after a sent stop emits ON_START and clears stopSent. This undoes the stop sent
 * by ProcessLifecycleCallbacks.
 */
package app.core;

import android.app.Activity;

public final class ResumedCallbacks extends ActivityCallbacksAdapter {
    final LifecycleMonitor monitor;

    public ResumedCallbacks(LifecycleMonitor lifecycleMonitor) {
        super();
        this.monitor = lifecycleMonitor;
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        this.monitor.dispatchResumed();
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        LifecycleMonitor lifecycleMonitor = this.monitor;
        int i = lifecycleMonitor.startedCount + 1;
        lifecycleMonitor.startedCount = i;
        // Example: the count going from 0 to 1 with stopSent true sends ON_START, while 1 to 2
        // sends nothing.
        if (i == 1 && lifecycleMonitor.stopSent) {
            lifecycleMonitor.registry.handleLifecycleEvent(LifecycleEvent.ON_START);
            lifecycleMonitor.stopSent = false;
        }
    }
}
