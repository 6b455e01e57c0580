/*
 * A position clock that adds the time elapsed on SystemClock.elapsedRealtime since start to an
 * accumulated base, scaled by the current playback parameters. start records the start time only
 * if the clock is not already running. resetPosition replaces the base and, while running,
 * restarts timing. setPlaybackParameters rebases first, so time already elapsed is counted at the
 * old speed.
 */
package app.core;

import android.os.SystemClock;

public final class PlaybackClock implements MediaClockSource {
    public final FunctionHub timeSource;
    public boolean isRunning;
    public long accumulatedMs;
    public long startTimeMs;
    public PlaybackVolume playbackParameters;

    public PlaybackClock(FunctionHub timeSource) {
        this.timeSource = timeSource;
        this.playbackParameters = PlaybackVolume.DEFAULT;
    }

    @Override
    public final void setPlaybackParameters(PlaybackVolume playbackVolume) {
        if (this.isRunning) {
            resetPosition(this.getPosition());
        }
        this.playbackParameters = playbackVolume;
    }

    @Override
    public final long getPosition() {
        long l = this.accumulatedMs;
        if (this.isRunning) {
            // This is only a null check; the time itself comes from SystemClock directly.
            this.timeSource.getClass();
            long l2 = SystemClock.elapsedRealtime() - this.startTimeMs;
            PlaybackVolume playbackVolume = this.playbackParameters;
            if (playbackVolume.speed == 1.0f) {
                // At speed 1 the elapsed milliseconds go through Defaults3.toMicros; other speeds
                // multiply them by msScale instead.
                return l + Defaults3.toMicros(l2);
            }
            return l + l2 * playbackVolume.msScale;
        }
        return l;
    }

    @Override
    public final boolean isEnded() {
        // This clock never reports an end.
        return false;
    }

    @Override
    public final PlaybackVolume getPlaybackParameters() {
        return this.playbackParameters;
    }

    public final void resetPosition(long position) {
        this.accumulatedMs = position;
        if (this.isRunning) {
            this.timeSource.getClass();
            this.startTimeMs = SystemClock.elapsedRealtime();
        }
    }

    public final void start() {
        if (!this.isRunning) {
            this.timeSource.getClass();
            this.startTimeMs = SystemClock.elapsedRealtime();
            this.isRunning = true;
        }
    }
}
