/*
 * Each period created here is a ClippedPeriod wrapping the inner source's period. It is kept in
 * clippingPeriods so that refreshClipping can push new bounds or an error to it. Bounds exist in
 * two forms: startUs/endUs relative to the window, and periodStartUs/periodEndUs in period time. A
 * clipping failure is stored and copied to every live period. It then blocks later refreshes and
 * is rethrown by maybeThrowSourceInfoRefreshError until releaseSourceInternal clears it.
 */
package app.core;
import androidx.media3.common.util.Assertions;

import androidx.media3.exoplayer.source.ClippingMediaSource.IllegalClippingException;

import java.util.ArrayList;

/**
 * Source that wraps another source and clips its timeline based on specified start/end
 * positions.
 *
 * <p>See {@link #ClippingSource(ClippingConfig)}.
 */
public final class ClippingSource extends ForwardingSource {

  /**
   * Long.MIN_VALUE means no end bound; it is always carried through unchanged rather than offset
   * by the window position.
   */
  public final long endUs;
  public final long startUs;
  public final boolean enableInitialDiscontinuity;

  public final ArrayList<ClippedPeriod> clippingPeriods;
  public final TimelineWindow window;

  /**
   * Clip bounds in period time, equal to the window's offset plus the configured bounds. They stay
   * fixed while any clipped period is alive.
   */
  public long periodStartUs;
  public long periodEndUs;
  /**
   * Last successfully clipped timeline; null before the first successful refresh and again after
   * release.
   */
  public ClippingHolder clippingPeriod;
  public IllegalClippingException clippingError;

  /**
   * Creates a clipping source that wraps the specified source and provides a clipped view of its
   * timeline.
   *
   * @param config The source clipping config.
   */
  public ClippingSource(ClippingConfig config) {
    super(config.source);
    startUs = config.startUs;
    endUs = config.endUs;
    enableInitialDiscontinuity = config.enableInitialDiscontinuity;

    clippingPeriods = new ArrayList<>();
    window = new TimelineWindow();
  }

  @Override
  public final void maybeThrowSourceInfoRefreshError() {
    // A stored clipping error takes precedence over the wrapped source's own error. sneakyThrow
    // lets the checked exception leave a method that declares none.
    try {
      IllegalClippingException clippingError = this.clippingError;
      if (clippingError != null) {
        throw clippingError;
      }
      super.maybeThrowSourceInfoRefreshError();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final PlaybackPeriod createPeriod(
      PeriodId mediaPeriodId, BufferAllocator allocator, long startPositionUs) {
    PlaybackPeriod mediaPeriod = mediaSource.createPeriod(mediaPeriodId, allocator, startPositionUs);
    // A new period starts with the current period-time bounds; later bound or error changes reach
    // it through clippingPeriods.
    ClippedPeriod clippingPeriod =
        new ClippedPeriod(
            mediaPeriod, enableInitialDiscontinuity, periodStartUs, periodEndUs);
    clippingPeriods.add(clippingPeriod);
    return clippingPeriod;
  }

  @Override
  public final void onSourceInfoRefreshed(MediaTimeline timeline) {
    if (clippingError != null) {
      return;
    }
    refreshClipping(timeline);
  }

  @Override
  public final void releasePeriod(PlaybackPeriod mediaPeriod) {
    // Fails if the period was not created by this source or was already released.
    Assertions.checkState(clippingPeriods.remove(mediaPeriod));
    mediaSource.releasePeriod(((ClippedPeriod) mediaPeriod).wrapped);
    if (clippingPeriods.isEmpty()) {
      // Once no periods remain, refreshClipping takes its first branch and rebases the bounds on
      // the current window position.
      refreshClipping(clippingPeriod.timeline);
    }
  }

  @Override
  public final void releaseSourceInternal() {
    super.releaseSourceInternal();
    // Clearing both lets onSourceInfoRefreshed run again and makes the next refresh rebuild the
    // bounds from the config.
    clippingError = null;
    clippingPeriod = null;
  }

  // Internal logic.

  public final void refreshClipping(MediaTimeline timeline) {
    timeline.getWindow(0, window);
    long windowPositionInPeriodUs = window.positionInPeriodUs;
    long startUs;
    long endUs;
    // This branch runs on the first refresh or when no periods are alive, and it rebuilds the
    // bounds from the config. Example: with the window at 1,000,000 us in its period, startUs
    // 2,000,000 and endUs 5,000,000 give period bounds of 3,000,000 and 6,000,000, which are
    // pushed to any listed periods.
    if (clippingPeriod == null || clippingPeriods.isEmpty()) {
      startUs = this.startUs;
      endUs = this.endUs;
      periodStartUs = windowPositionInPeriodUs + startUs;
      periodEndUs = this.endUs == Long.MIN_VALUE ? Long.MIN_VALUE : windowPositionInPeriodUs + endUs;
      int count = clippingPeriods.size();
      for (int i = 0; i < count; i++) {
        ClippedPeriod period = clippingPeriods.get(i);
        period.startUs = periodStartUs;
        period.endUs = periodEndUs;
      }
    } else {
      // Periods are alive, so their period-time bounds stay fixed and are converted back to window
      // time. Example: if the window moves to 1,500,000 us, startUs becomes 3,000,000 - 1,500,000
      // = 1,500,000, so playing periods keep the same media range.
      startUs = periodStartUs - windowPositionInPeriodUs;
      endUs = this.endUs == Long.MIN_VALUE ? Long.MIN_VALUE : (periodEndUs - windowPositionInPeriodUs);
    }
    try {
      clippingPeriod = new ClippingHolder(timeline, startUs, endUs);
    } catch (IllegalClippingException e) {
      // The error goes to every period and no timeline is published; onSourceInfoRefreshed then
      // ignores refreshes until release clears the error.
      clippingError = e;
      for (int i = 0; i < clippingPeriods.size(); i++) {
        clippingPeriods
            .get(i)
            .clippingError = clippingError;
      }
      return;
    }
    publishTimeline(clippingPeriod);
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
