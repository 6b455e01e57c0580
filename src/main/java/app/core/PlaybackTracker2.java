/*
 * Declares listener registration on a Handler and reads of duration, position and the media3
 * Timeline.
 */
package app.core;

import androidx.media3.common.Timeline;

import android.os.Handler;

public interface PlaybackTracker2 {
    void addListener(Handler handler, RangeListener listener);

    long getDuration();

    long getPosition();

    Timeline getTimeline();

    void removeListener(RangeListener listener);
}
