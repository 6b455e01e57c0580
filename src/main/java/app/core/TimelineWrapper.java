/*
 * Wraps a media3 Timeline and changes what getPeriod or getWindow return, depending on which
 * constructor built it. data holds a reusable scratch Window in mode 0 and the fixed MediaItem in
 * mode 1.
 */
package app.core;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.ForwardingTimeline;

/**
 * The constructor picks the mode. Mode 0 flags periods as placeholders and resets ad state in live
 * windows. Mode 1 attaches one fixed MediaItem to every window.
 */
public final class TimelineWrapper extends ForwardingTimeline {
   public final Object data;
   public final int mode;

   public TimelineWrapper(Timeline timeline, MediaItem spec) {
      super(timeline);
      this.mode = 1;
      this.data = spec;
   }

   public TimelineWrapper(Timeline timeline) {
      super(timeline);
      this.mode = 0;
      // Scratch window that getPeriod fills to test liveness; each call overwrites it.
      this.data = new Timeline.Window();
   }

   @Override
   public Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
      Timeline.Period result;
      switch (this.mode) {
         case 0:
            result = this.timeline.getPeriod(periodIndex, period, setIds);
            // The period's window is fetched into the scratch window, with default position 0,
            // only so isLive can be asked.
            if (this.timeline.getWindow(result.windowIndex, (Timeline.Window)this.data, 0L).isLive()) {
               // Keeps the period's id, uid, window index, duration and position, swaps in
               // AdPlaybackState.NONE, and passes true as the isPlaceholder argument.
               result.set(period.id, period.uid, period.windowIndex, period.durationUs, period.positionInWindowUs, AdPlaybackState.NONE, true);
            } else {
               // Non-live periods keep their ad state and are only flagged as placeholders.
               result.isPlaceholder = true;
            }
            break;
         default:
            // Mode 1 leaves periods as the wrapped timeline reports them.
            result = super.getPeriod(periodIndex, period, setIds);
      }

      return result;
   }

   @Override
   public Timeline.Window getWindow(int windowIndex, Timeline.Window window, long defaultPositionMs) {
      Timeline.Window result;
      switch (this.mode) {
         case 1:
            super.getWindow(windowIndex, window, defaultPositionMs);
            // The assignment comes after super.getWindow fills the window, so the stored item
            // replaces whatever media item the wrapped timeline set.
            MediaItem.LocalConfiguration spec = (window.mediaItem = (MediaItem)this.data).localConfiguration;
            window.getClass();
            result = window;
            break;
         default:
            // Mode 0 passes windows through unchanged.
            result = super.getWindow(windowIndex, window, defaultPositionMs);
      }

      return result;
   }
}
