package app.core;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer2 implements Consumer {
    public final int variant;
    public final PlaybackTracker tracker;

    public ErrorConsumer2(PlaybackTracker playbackTracker, int i) {
        this.variant = i;
        this.tracker = playbackTracker;
    }

    /**
     * Every variant reports obj to the tracker as a Throwable. A non-Throwable argument fails the
     * cast with ClassCastException.
     */
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                this.tracker.reportError((Throwable) obj);
                return;
            case 1:
                this.tracker.reportError((Throwable) obj);
                return;
            default:
                this.tracker.reportError((Throwable) obj);
                return;
        }
    }
}
