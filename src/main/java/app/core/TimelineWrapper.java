package app.core;

/**
 * The constructor picks the mode. Mode 0 flags periods as placeholders and resets ad state in live
 * windows. Mode 1 attaches one fixed MediaSpec to every window.
 */
public final class TimelineWrapper extends DelegatingTimeline {
   public final Object data;
   public final int mode;

   public TimelineWrapper(Timeline timeline, MediaSpec spec) {
      super(timeline);
      this.mode = 1;
      this.data = spec;
   }

   public TimelineWrapper(Timeline timeline) {
      super(timeline);
      this.mode = 0;
      // This one scratch window is reused for every live check in getPeriod.
      this.data = new Window2();
   }

   @Override
   public PlaybackPeriod getPeriod(int periodIndex, PlaybackPeriod period, boolean setIds) {
      PlaybackPeriod result;
      switch (this.mode) {
         case 0:
            result = this.timeline.getPeriod(periodIndex, period, setIds);
            // A period in a live window is reset with an empty ad playback state; any other period
            // is only marked as a placeholder.
            if (this.timeline.getWindow(result.windowIndex, (Window2)this.data, 0L).isLive()) {
               result.set(period.id, period.uid, period.windowIndex, period.durationUs, period.positionInWindowUs, AdPlaybackState.EMPTY, true);
            } else {
               result.isPlaceholder = true;
            }
            break;
         default:
            result = super.getPeriod(periodIndex, period, setIds);
      }

      return result;
   }

   @Override
   public Window2 getWindow(int windowIndex, Window2 window, long defaultPositionMs) {
      Window2 result;
      switch (this.mode) {
         case 1:
            super.getWindow(windowIndex, window, defaultPositionMs);
            // The stored spec replaces whatever media spec the delegate filled in.
            MediaSpecProperties spec = (window.mediaSpec = (MediaSpec)this.data).properties;
            window.getClass();
            result = window;
            break;
         default:
            result = super.getWindow(windowIndex, window, defaultPositionMs);
      }

      return result;
   }
}
