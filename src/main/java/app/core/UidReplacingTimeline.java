/*
 * Wraps a media3 Timeline and hides one period uid and one window uid from callers. On the way
 * out, the chosen period uid is swapped for MASKED_PERIOD_UID and the chosen window uid for
 * Window.SINGLE_WINDOW_UID. On the way in, getIndexOfPeriod maps the masked uid back before asking
 * the wrapped timeline. All other calls forward unchanged.
 */
package app.core;

import androidx.media3.exoplayer.source.ForwardingTimeline;
import androidx.media3.common.Timeline;

import java.util.Objects;

public final class UidReplacingTimeline
extends ForwardingTimeline {
    /**
     * A fresh Object, so equals matches only this instance.
     */
    public static final Object MASKED_PERIOD_UID = new Object();
    public final Object windowUid;
    public final Object periodUid;

    public UidReplacingTimeline(Timeline timeline, Object windowUid, Object periodUid) {
        super(timeline);
        this.windowUid = windowUid;
        this.periodUid = periodUid;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // With a null periodUid, the masked uid is passed through unchanged.
        if (MASKED_PERIOD_UID.equals(uid)) {
            Object periodUid = this.periodUid;
            if (periodUid != null) {
                uid = periodUid;
            }
        }
        return timeline.getIndexOfPeriod(uid);
    }

    @Override
    public final Period getPeriod(int index, Period period, boolean setIds) {
        timeline.getPeriod(index, period, setIds);
        // The uid is replaced only when setIds is true, which is when the caller asked for ids.
        if (Objects.equals(period.uid, this.periodUid) && setIds) {
            period.uid = MASKED_PERIOD_UID;
        }
        return period;
    }

    @Override
    public final Object getUidOfPeriod(int index) {
        Object uid = timeline.getUidOfPeriod(index);
        return Objects.equals(uid, this.periodUid) ? MASKED_PERIOD_UID : uid;
    }

    @Override
    public final Window getWindow(int index, Window window, long projection) {
        timeline.getWindow(index, window, projection);
        // Window uids other than windowUid are left as the wrapped timeline set them.
        if (Objects.equals(window.uid, this.windowUid)) {
            window.uid = Window.SINGLE_WINDOW_UID;
        }
        return window;
    }
}
