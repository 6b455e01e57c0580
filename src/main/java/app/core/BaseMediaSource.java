/*
 * Shared base for media sources that tracks which callers have prepared the source and which of
 * them are enabled, and fans timeline updates out to every prepared caller. The first
 * prepareSource call fixes the Looper and starts the subclass through prepareSourceInternal. The
 * subclass later publishes timelines through notifySourceInfoRefreshed or refreshSource. onEnabled
 * and onReleased run only when the enabled set changes between empty and non-empty. When the last
 * prepared caller leaves through releaseSource, all shared state is cleared before
 * releaseSourceInternal runs. Event and DRM listeners are kept as handler/listener pairs in the
 * two dispatchers.
 */
package app.core;
import androidx.media3.common.util.Assertions;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseMediaSource {
    /**
     * Every callback that has called prepareSource and not yet releaseSource; each one receives
     * every timeline.
     */
    public final ArrayList sourceCallbacks = new ArrayList(1);
    /**
     * The subset of prepared callbacks that are currently enabled; its empty and non-empty
     * transitions drive onEnabled and onReleased.
     */
    public final HashSet enabledSourceCallbacks = new HashSet(1);
    public final MediaDrmHandler drmEventDispatcher = new MediaDrmHandler(new CopyOnWriteArrayList(), 0, null);
    public final EventDispatcher mediaSourceEventDispatcher = new EventDispatcher(new CopyOnWriteArrayList(), 0, null);
    /**
     * Null until the first prepareSource and again after the last releaseSource; later callers
     * must be on this same Looper.
     */
    public Looper looper;
    /**
     * Last published timeline, replayed to callers who prepare after it arrived; null before the
     * first refresh and after full release.
     */
    public Timeline timeline;
    public SourceOwner sourceOwner;

    /**
     * The getClass calls are null checks: a null handler or listener throws before anything is
     * registered.
     */
    public final void addEventListener(Handler handler, MediaSourceEventListener mediaSourceEventListener) {
        handler.getClass();
        mediaSourceEventListener.getClass();
        EventDispatcher eventDispatcher = this.mediaSourceEventDispatcher;
        eventDispatcher.getClass();
        HandlerHolder2 holder = new HandlerHolder2();
        holder.handler = handler;
        holder.scheduler = mediaSourceEventListener;
        eventDispatcher.listeners.add(holder);
    }

    public final void addDrmEventListener(Handler handler, MediaLoadListener mediaLoadListener) {
        handler.getClass();
        MediaDrmHandler mediaDrmHandler = this.drmEventDispatcher;
        mediaDrmHandler.getClass();
        HandlerHolder handlerHolder = new HandlerHolder();
        handlerHolder.handler = handler;
        handlerHolder.listener = mediaLoadListener;
        ((CopyOnWriteArrayList) mediaDrmHandler.listeners).add(handlerHolder);
    }

    /**
     * onReleased fires only when this removal empties a set that was not empty; removing a
     * callback that was never enabled from an empty set fires nothing.
     */
    public final void releaseSourceCallback(SourceCallback sourceCallback) {
        HashSet hashSet = this.enabledSourceCallbacks;
        boolean isEmpty = hashSet.isEmpty();
        hashSet.remove(sourceCallback);
        if (!isEmpty && hashSet.isEmpty()) {
            onReleased();
        }
    }

    public void onReleased() {}

    /**
     * Throws if the source has not been prepared, because looper is still null. onEnabled fires
     * only for the first callback added to an empty set.
     */
    public final void addSourceCallback(SourceCallback sourceCallback) {
        this.looper.getClass();
        HashSet hashSet = this.enabledSourceCallbacks;
        boolean isEmpty = hashSet.isEmpty();
        hashSet.add(sourceCallback);
        if (isEmpty) {
            onEnabled();
        }
    }

    public void onEnabled() {
    }
    public Timeline getInitialTimeline() {
        return null;
    }

    public boolean isSingleWindow() {
        return true;
    }

    /**
     * The default passes the timeline straight to notifySourceInfoRefreshed, so it is stored and
     * sent to all prepared callbacks.
     */
    public void refreshSource(Timeline timeline) {
        notifySourceInfoRefreshed(timeline);
    }

    public abstract void maybeThrowSourceInfoRefreshError();

    public abstract MediaPeriod createPeriod(MediaPeriodId mediaPeriodId, Allocator allocator, long startPosition);
    public abstract MediaSpec getMediaItem();
    public abstract void prepareSourceInternal(TransferListener transferListener);
    public abstract void releasePeriod(MediaPeriod mediaPeriod);
    public abstract void releaseSourceInternal();

    public void onMetadataChanged(MediaSpec mediaSpec) {}

    /**
     * Example: A prepares first, so looper is set, A is enabled and prepareSourceInternal runs. A
     * refresh with timeline t then reaches A. When B prepares, t is non-null, so B is enabled
     * without onEnabled (the set already holds A) and gets t at once.
     */
    public final void prepareSource(SourceCallback sourceCallback, TransferListener transferListener, SourceOwner sourceOwner) {
        Looper myLooper = Looper.myLooper();
        Looper looper = this.looper;
        // Preparing from a thread with a different Looper than the first caller fails here.
        Assertions.checkArgument(looper == null || looper == myLooper);
        this.sourceOwner = sourceOwner;
        // Read before anything changes so the replay below uses the timeline that existed when
        // this caller arrived.
        Timeline timeline = this.timeline;
        this.sourceCallbacks.add(sourceCallback);
        // The first caller prepares the source; later callers get the current timeline right away.
        if (this.looper == null) {
            this.looper = myLooper;
            // Added straight to the set, so onEnabled is not called for the first caller.
            this.enabledSourceCallbacks.add(sourceCallback);
            prepareSourceInternal(transferListener);
        } else if (timeline != null) {
            addSourceCallback(sourceCallback);
            sourceCallback.onSourceInfoRefreshed(this, timeline);
        }
    }

    /**
     * Stores the timeline first so later prepareSource calls can replay it, then notifies prepared
     * callbacks in the order they prepared.
     */
    public final void notifySourceInfoRefreshed(Timeline timeline) {
        this.timeline = timeline;
        Iterator it = this.sourceCallbacks.iterator();
        while (it.hasNext()) {
            ((SourceCallback) it.next()).onSourceInfoRefreshed(this, timeline);
        }
    }

    /**
     * If other callers remain, only this caller's enabled entry is dropped. When none remain,
     * looper, timeline, owner and the enabled set are reset before releaseSourceInternal, so the
     * source can be prepared again from scratch.
     */
    public final void releaseSource(SourceCallback sourceCallback) {
        ArrayList arrayList = this.sourceCallbacks;
        arrayList.remove(sourceCallback);
        if (arrayList.isEmpty()) {
            this.looper = null;
            this.timeline = null;
            this.sourceOwner = null;
            this.enabledSourceCallbacks.clear();
            releaseSourceInternal();
            return;
        }
        releaseSourceCallback(sourceCallback);
    }

    /**
     * Matches listeners by identity and removes every holder wrapping the given listener, not just
     * the first.
     */
    public final void removeEventListener(MediaSourceEventListener mediaSourceEventListener) {
        EventDispatcher eventDispatcher = this.mediaSourceEventDispatcher;
        Iterator it = eventDispatcher.listeners.iterator();
        while (it.hasNext()) {
            HandlerHolder2 handlerHolder2 = (HandlerHolder2) it.next();
            if (handlerHolder2.scheduler == mediaSourceEventListener) {
                eventDispatcher.listeners.remove(handlerHolder2);
            }
        }
    }

    public final void removeDrmEventListener(MediaLoadListener mediaLoadListener) {
        MediaDrmHandler mediaDrmHandler = this.drmEventDispatcher;
        // The list is a CopyOnWriteArrayList, whose iterator walks a snapshot, so removing entries
        // during the loop does not disturb it.
        Iterator it = ((CopyOnWriteArrayList) mediaDrmHandler.listeners).iterator();
        while (it.hasNext()) {
            HandlerHolder handlerHolder = (HandlerHolder) it.next();
            if (handlerHolder.listener == mediaLoadListener) {
                ((CopyOnWriteArrayList) mediaDrmHandler.listeners).remove(handlerHolder);
            }
        }
    }
}
