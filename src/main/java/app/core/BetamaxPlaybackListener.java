/*
 * Turns Betamax player callbacks into position, playing-state and error callbacks, and polls while
 * playback runs. ticks is a cold 50 ms interval that does nothing until startPolling subscribes
 * through SwitchMapper and TaggedEventConsumer. The resulting Disposable is kept in a
 * DisposableSlot, and stopPolling sets that slot to null. Each override calls the base class
 * first, so getState reflects the event before isActive decides whether to resume polling. Then it
 * starts or stops polling and reports the position through notifyPosition.
 */
package app.core;

import com.spotify.betamax.player.exception.BetamaxException;
import com.spotify.betamax.player.exception.BetamaxPlaybackException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public final class BetamaxPlaybackListener extends BetamaxListenerBase {

    public final Observable ticks;
    public final EpisodeCallbackFactory onError;
    public final EpisodeCallbackFactory onPlayingChanged;
    public final ContentLambda19 onPosition;
    public final Marker22 marker;
    public final DisposableSlot subscription;
    /**
     * Updated only by onSeek, and passed to onPosition as the second argument; it stays 0 until a
     * seek happens.
     */
    public long position;

    public BetamaxPlaybackListener(PlayerHost host, SegmentController segmentController,
                                EpisodeCallbackFactory onError, EpisodeCallbackFactory onPlayingChanged,
                                ContentLambda19 onPosition, Marker22 marker) {
        // The first tick fires at once and later ones every 50 ms; they are produced on the
        // computation scheduler and delivered on the Android main thread.
        Observable<Long> ticks = Observable.interval(0L, 50L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread());
        super(host, segmentController);
        this.onError = onError;
        this.onPlayingChanged = onPlayingChanged;
        this.onPosition = onPosition;
        this.marker = marker;
        this.ticks = ticks;
        this.subscription = new DisposableSlot();
    }

    /**
     * Playback counts as active only when a snapshot exists, is not finished and is not paused.
     */
    public final boolean isActive() {
        PlaybackSnapshot state = this.getState();
        if (state == null || state.finished) return false;
        return !state.paused;
    }

    public final void notifyPosition(long pos) {
        Long currentPos = Long.valueOf(pos);
        Long lastKnownPos = Long.valueOf(this.position);
        this.onPosition.invoke(currentPos, lastKnownPos);
    }

    public final void startPolling() {
        SwitchMapper switchMapper = new SwitchMapper(8, this);
        // Each call makes a fresh subscription and stores it in the slot in place of the previous
        // one.
        Disposable disposable = this.ticks.flatMap(switchMapper).subscribe(new TaggedEventConsumer(6, this));
        this.subscription.current.set(disposable);
    }

    public final void stopPolling() {
        this.subscription.current.set(null);
    }

    @Override
    public final void onSourceChanged(PlaybackSource source, int index, long position, long duration) {
        super.onSourceChanged(source, index, position, duration);
        this.stopPolling();
    }

    @Override
    public final void onPaused(long position, long duration, boolean seeking) {
        super.onPaused(position, duration, seeking);
        // When the pause comes from seeking, polling stops before the position is reported.
        // Otherwise the position is reported first, and polling restarts only if the state is
        // still active.
        if (seeking) {
            this.stopPolling();
            this.notifyPosition(position);
        } else {
            this.notifyPosition(position);
            if (this.isActive()) {
                this.startPolling();
            } else {
                return;
            }
        }
    }

    @Override
    public final void onEnded(long position, long duration, boolean seeking) {
        super.onEnded(position, duration, seeking);
        // An ended track always reports position 0, not the position it ended at.
        this.notifyPosition(0L);
    }

    @Override
    public final void onResumed(long position, long duration) {
        super.onResumed(position, duration);
        if (this.isActive()) {
            this.startPolling();
        }
    }

    @Override
    public final void onSeek(long position, long duration) {
        super.onSeek(position, duration);
        // A seek only records its target; the next notifyPosition passes it as the last known
        // position.
        this.position = position;
    }

    @Override
    public final void onBufferingStart(long position, long duration) {
        super.onBufferingStart(position, duration);
        this.stopPolling();
        // Buffering start sends TRUE to onPlayingChanged, and onBufferingEnd sends FALSE.
        this.onPlayingChanged.invoke(Boolean.TRUE);
        this.notifyPosition(position);
    }

    @Override
    public final void onFatalError(BetamaxException error, long position, long duration) {
        super.onFatalError(error, position, duration);
        this.stopPolling();
        // The error is logged before its reason goes to onError and the position is reported.
        LogTreeRegistry.defaultEntry.error(
            "Betamax fatal error: " + error.getMessage(), error
        );
        this.onError.invoke(error.reason);
        this.notifyPosition(position);
    }

    @Override
    public final void onBufferingEnd(long position, long duration) {
        super.onBufferingEnd(position, duration);
        this.onPlayingChanged.invoke(Boolean.FALSE);
        this.notifyPosition(position);
        if (this.isActive()) {
            this.startPolling();
        }
    }

    @Override
    public final void onStopped(long position, long duration) {
        super.onStopped(position, duration);
        this.stopPolling();
        this.notifyPosition(position);
    }

    @Override
    public final void onPlaybackError(BetamaxPlaybackException error, long position, long duration) {
        super.onPlaybackError(error, position, duration);
        this.stopPolling();
        this.onError.invoke(error.reason);
        this.notifyPosition(position);
    }
}
