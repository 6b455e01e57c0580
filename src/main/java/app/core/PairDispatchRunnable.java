/*
 * Runnable that delivers one DRM key event to the analytics listener reached through
 * owner.sourceList. kind picks the callback: 0 for keys loaded, 1 for restored and any other value
 * for removed. owner and pair are assigned after construction and must be set before run.
 * pair.first must be an Integer and pair.second a MediaPeriodId.
 */
package app.core;

import android.util.Pair;

public final class PairDispatchRunnable implements Runnable {
    public PeriodEventForwarder owner;
    public Pair pair;
    public final int kind;

    public PairDispatchRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The listener is looked up again on each run rather than stored.
                PlayerAnalyticsListener analyticsListener = (PlayerAnalyticsListener) this.owner.sourceList.analyticsListener;
                analyticsListener.onDrmKeysLoaded((Integer) this.pair.first, (MediaPeriodId) this.pair.second);
                break;
            case 1:
                analyticsListener = (PlayerAnalyticsListener) this.owner.sourceList.analyticsListener;
                analyticsListener.onDrmKeysRestored((Integer) this.pair.first, (MediaPeriodId) this.pair.second);
                break;
            default:
                analyticsListener = (PlayerAnalyticsListener) this.owner.sourceList.analyticsListener;
                analyticsListener.onDrmKeysRemoved((Integer) this.pair.first, (MediaPeriodId) this.pair.second);
                break;
        }
    }
}
