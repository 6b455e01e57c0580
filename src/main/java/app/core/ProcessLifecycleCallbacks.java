/*
 * Activity callbacks that update a shared LifecycleMonitor with counts of resumed and started
 * activities. Pausing the last resumed activity posts the monitor's delayedStop after 700 ms.
 * Stopping the last started activity sends ON_STOP when pendingStop is set, and marks stopSent.
 * Pre-create registers a ResumedCallbacks on each activity.
 */
package app.core;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

public final class ProcessLifecycleCallbacks extends ActivityCallbacksAdapter {
    final LifecycleMonitor monitor;

    public ProcessLifecycleCallbacks(LifecycleMonitor lifecycleMonitor) {
        super();
        this.monitor = lifecycleMonitor;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // onActivityPreCreated is only called from API 29 on. Below that, the monitor's listener
        // is set on the dispatcher fragment found by its tag instead.
        if (Build.VERSION.SDK_INT < 29) {
            int i = DispatcherFragment.version;
            ((DispatcherFragment) activity.getFragmentManager().findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag")).listener = this.monitor.reportListener;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        LifecycleMonitor lifecycleMonitor = this.monitor;
        int i = lifecycleMonitor.resumedCount - 1;
        lifecycleMonitor.resumedCount = i;
        // Only the step down to zero schedules the delayed stop. Example: two resumed activities
        // pausing one after the other post it once, on the second pause.
        if (i == 0) {
            lifecycleMonitor.handler.postDelayed(lifecycleMonitor.delayedStop, 700L);
        }
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle bundle) {
        LifecycleRegistrar.register(activity, new ResumedCallbacks(this.monitor));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        LifecycleMonitor lifecycleMonitor = this.monitor;
        int i = lifecycleMonitor.startedCount - 1;
        lifecycleMonitor.startedCount = i;
        // ON_STOP needs both the count reaching zero and pendingStop. stopSent then lets the next
        // first start send ON_START.
        if (i == 0 && lifecycleMonitor.pendingStop) {
            lifecycleMonitor.registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
            lifecycleMonitor.stopSent = true;
        }
    }
}
