/*
 * Tracks live subscriptions as a set of entries, each holding an emitter, a disposable and info
 * with a name, and tears them down in bulk. disposeAll works on a snapshot copy of the set. It
 * disposes the entries whose emitter is still live, empties the set and returns the info of just
 * those entries. describe builds a count-and-names text from the same kind of snapshot.
 */
package app.core;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;

import com.spotify.base.java.logging.Logger;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class ActiveSubscriptionRegistry {
    /**
     * Insertion order is kept, so describe and disposeAll visit entries in the order they were
     * added; elements are cast to SubscriptionEntry when read.
     */
    public final LinkedHashSet subscriptions = new LinkedHashSet();

    public final String describe() {
        List<SubscriptionEntry> snapshot = CollectionsKt.toList(subscriptions);
        StringBuilder sb = new StringBuilder();
        sb.append("#Active subscriptions: " + snapshot.size());
        Iterable iterable = snapshot;
        ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Each name gets a leading newline, and the list is appended through its toString, so
            // two entries give "#Active subscriptions: 2[\na, \nb]".
            destination.add("\n" + ((SubscriptionEntry) it.next()).info.name);
        }
        sb.append((List) destination);
        return sb.toString();
    }

    /**
     * Synchronized so snapshot, disposal and clear run as one step against other callers on this
     * instance; an empty set returns the shared empty list without clearing.
     */
    public final synchronized List disposeAll() {
        List<SubscriptionEntry> snapshot;
        snapshot = CollectionsKt.toList(subscriptions);
        if (snapshot.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        subscriptions.size();
        describe();
        Logger.b();

        Iterable iterable = snapshot;
        ArrayList arrayList = new ArrayList();
        for (Object element : iterable) {
            SubscriptionEntry subscriptionEntry = (SubscriptionEntry) element;
            boolean z = true;
            ObservableEmitter observableEmitter = subscriptionEntry.emitter;
            boolean isDisposed;
            if (observableEmitter instanceof ObservableEmitter) {
                isDisposed = observableEmitter.isDisposed();
            } else if (observableEmitter instanceof FlowableEmitter) {
                isDisposed = ((FlowableEmitter) observableEmitter).isCancelled();
            } else {
                // An emitter of any other kind ends the loop with this exception before the set is
                // cleared.
                throw new IllegalArgumentException("Must be either ObservableEmitter or FlowableEmitter");
            }
            if (isDisposed) {
                z = false;
            } else {
                subscriptionEntry.disposable.dispose();
            }

            // Keep the entries that were still active and have just been disposed
            if (z) {
                arrayList.add(element);
            }

        }
        ArrayList arrayList3 =
                new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) arrayList, 10));
        for (SubscriptionEntry entry : (Iterable<SubscriptionEntry>) arrayList) {
            arrayList3.add(entry.info);
        }

        // Cleared after the loop, so entries whose emitters were already disposed are dropped as
        // well, though they are not returned.
        subscriptions.clear();
        subscriptions.size();
        return arrayList3;
    }
}
