/*
 * Manages a set of child media sources on behalf of a composite source, keyed by caller-chosen
 * ids. bind registers a child together with a caller and an event relay, hooks that relay to the
 * shared handler, and prepares the child. The enable, release, error-check and teardown methods
 * then apply the same operation to every registered child. Subclasses supply attach and
 * adjustInsets and may override adjustIndex and adjustTime, which by default return their input
 * unchanged.
 */
package app.core;
import androidx.media3.common.util.Assertions;

import android.os.Handler;

import java.util.Collection;
import java.util.HashMap;

public abstract class ChildBinder extends BaseMediaSource {

    /**
     * Maps each child key to its ChildEntry holding the source, its caller and its event relay. A
     * key appears at most once.
     */
    public final HashMap bindings = new HashMap<>();
    public Handler handler;
    public Scheduler scheduler;

    public int adjustIndex(int index, Object childUid) {
        return index;
    }

    /**
     * Requires handler and sourceOwner to be set before it runs. The handler is dereferenced for
     * listener registration, and a null owner fails the state check.
     */
    public final void bind(Object key, BaseMediaSource source) {
        HashMap map = this.bindings;
        // A duplicate key fails here, before any listeners are added or the child is prepared.
        Assertions.checkArgument(!map.containsKey(key));
        ChildCaller sourceCallback = new ChildCaller();
        sourceCallback.owner = this;
        sourceCallback.childId = key;
        ChildEventRelay eventRelay = new ChildEventRelay(this, key);
        map.put(key, new ChildEntry(source, sourceCallback, eventRelay));
        Handler eventHandler = this.handler;
        eventHandler.getClass();
        source.addDrmEventListener(eventHandler, eventRelay);
        Handler eventHandler2 = this.handler;
        eventHandler2.getClass();
        source.addEventListener(eventHandler2, eventRelay);
        Scheduler mediaSourceCaller = this.scheduler;
        SourceOwner mediaSourceOwner = this.sourceOwner;
        Assertions.checkStateNotNull(mediaSourceOwner);
        source.prepareSource(sourceCallback, mediaSourceCaller, mediaSourceOwner);
        // If the parent currently has no enabled callbacks, the child's callback is released right
        // after preparation, so a disabled parent does not leave children enabled.
        if (this.enabledSourceCallbacks.isEmpty()) {
            source.releaseSourceCallback(sourceCallback);
        }
    }

    public abstract MediaPeriodId adjustInsets(Object key, MediaPeriodId mediaPeriodId);

    @Override
    public final void onReleased() {
        // Re-enabling goes through onEnabled, which adds each stored caller back. This method and
        // onEnabled therefore toggle the same callers.
        Collection<ChildEntry> values = this.bindings.values();
        for (ChildEntry binding : values) {
            binding.source.releaseSourceCallback(binding.caller);
        }
    }

    @Override
    public final void onEnabled() {
        Collection<ChildEntry> values = this.bindings.values();
        for (ChildEntry binding : values) {
            binding.source.addSourceCallback(binding.caller);
        }
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() {
        Collection<ChildEntry> values = this.bindings.values();
        for (ChildEntry binding : values) {
            binding.source.maybeThrowSourceInfoRefreshError();
        }
    }

    @Override
    public void releaseSourceInternal() {
        HashMap map = this.bindings;
        Collection<ChildEntry> values = map.values();
        for (ChildEntry binding : values) {
            binding.source.releaseSource(binding.caller);
            ChildEventRelay eventRelay = binding.eventRelay;
            BaseMediaSource mediaSource = binding.source;
            mediaSource.removeDrmEventListener(eventRelay);
            mediaSource.removeEventListener(eventRelay);
        }
        // Cleared only after every child has been released and its relay detached, so a later bind
        // with a previously used key passes the duplicate check.
        map.clear();
    }

    public long adjustTime(long time, Object childUid) {
        return time;
    }

    public abstract void attach(Object obj, BaseMediaSource baseMediaSource, Timeline timeline);
}
