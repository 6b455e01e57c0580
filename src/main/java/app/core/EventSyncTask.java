/*
 * Sends queued events to a backend in batches and reports the outcome back to the sources they
 * came from. run first asks the setup handler to delete cloned events and then calls syncEvents,
 * counting and logging anything thrown by either. syncEvents picks one transport for the whole
 * pass, pulls batches from a lazy sequence built over the event list, publishes each batch and
 * stops at the first failure or account change. Entries at the accepted and rejected positions of
 * a response are grouped by EventSource, and each source is told which of its events were
 * processed.
 */
package app.core;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import com.spotify.eventsender.eventsender.MissingTransportException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

public final class EventSyncTask implements Runnable {
    public final SyncDispatcher dispatcher;
    /**
     * Used when no account id is present at the start of a sync; authenticatedTransport is used
     * otherwise.
     */
    public final EventTransport anonymousTransport;
    public final SyncDependencies transportProvider;
    public final VariantHandler logger;
    /**
     * Set from the same counter argument as metrics; it counts publish failures, while metrics
     * counts exceptions caught in run.
     */
    public final InternalErrorCounter fallbackMetrics;
    public final List events;
    public final EventTransport authenticatedTransport;
    public final AccountIdProvider accountIdProvider;
    public final EpisodeCommentsEffectHandler setup;
    public final InternalErrorCounter metrics;

    public EventSyncTask(List list, EpisodeCommentsEffectHandler episodeCommentsEffectHandler, VariantHandler variantHandler, SyncDispatcher syncDispatcher, InternalErrorCounter internalErrorCounter, SyncDependencies syncDependencies, AccountIdProvider idProvider, EventTransport eventTransport, EventTransport eventTransport2) {
        this.logger = variantHandler;
        this.metrics = internalErrorCounter;
        this.setup = episodeCommentsEffectHandler;
        this.dispatcher = syncDispatcher;
        this.events = list;
        this.fallbackMetrics = internalErrorCounter;
        this.transportProvider = syncDependencies;
        this.accountIdProvider = idProvider;
        this.authenticatedTransport = eventTransport;
        this.anonymousTransport = eventTransport2;
    }

    // Selects the batch entries at the positions in the set, mapped for the given state.
    public final Collection selectEvents(List list, Set set, StatsState statsState) {
        // The position set is walked as a sequence and filtered against the batch list by
        // IndexedItemSelector before each kept entry is mapped with the given state.
        LazySequence filteredAndMappedSequence = SequenceOps.filter(new IterableSequence(1, set), new IndexedItemSelector(list, 0));
        DispatchLambda4 filterPredicateFunc = new DispatchLambda4(list, this, statsState, 0);
        // The lazy sequence is turned into a list here, so the filtering and mapping run once per
        // call and not on every pass over the returned collection.
        return (Collection) SequenceOps.toList(new kotlin.sequences.TransformingSequence(filteredAndMappedSequence, filterPredicateFunc));
    }

    /**
     * Synchronized, so two calls on the same instance never publish batches at the same time.
     */
    public final synchronized void syncEvents() {
        ((ConfigProvider) this.transportProvider.configProvider).get();
        // Read once; this value picks the transport for every batch of this pass and is the
        // reference for the account check inside the loop.
        String accountId = this.accountIdProvider.currentAccountId();
        EventTransport transport = accountId != null ? this.authenticatedTransport : this.anonymousTransport;
        // The events are traversed lazily and BatchChunker cuts the result into the lists returned
        // by the iterator; each batch element is a Pair whose second half is the PendingEvent to
        // send.
        NestedSequence eventSyncTaskOrNull = new NestedSequence(new IterableSequence(1, (Iterable) this.events), new UriActionFunction(accountId, 4), SequenceFunctions.iterate);
        BatchIterator accessor4 = PodcastUiHelpers2.createStateHolder(new BatchChunker(eventSyncTaskOrNull, this, null));
        while (accessor4.hasNext()) {
            List list = (List) accessor4.next();
            // For a List argument collectionSizeOrDefault returns its size, so the array is sized
            // to the batch.
            List items = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator in = list.iterator();
            while (in.hasNext()) {
                // Only the events are published, in batch order, so positions in the response line
                // up with positions in list, which is kept for mapping them back.
                items.add((PendingEvent) ((Pair) in.next()).getSecond());
            }
            // Checked before each publish: a pass started with account "a" stops if the id becomes
            // "b" or null, while a pass started without an account keeps going even after a
            // sign-in.
            String newAccountId = this.accountIdProvider.currentAccountId();
            // Stop when the signed-in account changed during the sync
            if (accountId != null && !Intrinsics.areEqual(accountId, newAccountId)) {
                return;
            }
            UiHelpers11 result;
            try {
                result = transport.publish(items);
            } catch (MissingTransportException e) {
                // The missing-transport case becomes a failure value so it goes through the same
                // counting and early return as a failed request.
                result = new NamedCount2("No HTTP transport available to publish events.", 1);
            }
            if (result instanceof NamedCount2) {
                InternalErrorCounter internalErrorCounter = this.fallbackMetrics;
                InternalErrorType errorCode;
                // Ordinal 0 of the error type is counted as a missing transport and ordinal 1 as a
                // failed request; any other ordinal throws, which run catches and counts as a
                // thrown exception.
                switch (Lazy.ordinalOf(((NamedCount2) result).errorType)) {
                    case 0:
                        errorCode = InternalErrorType.EVENTS_SYNC_MISSING_TRANSPORT;
                        break;
                    case 1:
                        errorCode = InternalErrorType.EVENTS_SYNC_REQUEST_FAILED;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                internalErrorCounter.increment(errorCode);
                // Returning here leaves the remaining batches unsent and notifies no source about
                // this batch.
                return;
            }
            if (result instanceof PublishResponse) {
                PublishResponse event = (PublishResponse) result;
                // Entries whose positions are in neither set are passed to no source.
                Collection deliveredEvents = selectEvents(list, event.accepted, StatsState.DELIVERED);
                Collection rejectedEvents = selectEvents(list, event.rejected, StatsState.REJECTED_BACKEND);
                // Rejected entries come first, so a source first seen among rejected entries is
                // notified first.
                ArrayList processedEvents = CollectionsKt.plus((Iterable) rejectedEvents, deliveredEvents);
                processedEvents.size();
                CollectionsKt.joinToString(processedEvents, null, null, null, ActionDispatcher4.describeEvent, 31);
                // LinkedHashMap keeps first-seen source order: if the processed entries map to
                // sources B, A, B, then B gets its two events first and A its one afterwards.
                Map sync = new LinkedHashMap();
                for (Object obj3 : processedEvents) {
                    EventSource key = (EventSource) ((Pair) obj3).getFirst();
                    Object obj = sync.get(key);
                    if (obj == null) {
                        obj = new ArrayList();
                        sync.put(key, obj);
                    }
                    ((List) obj).add((PendingEvent) ((Pair) obj3).getSecond());
                }
                Iterator in2 = sync.entrySet().iterator();
                while (in2.hasNext()) {
                    Map.Entry syncResult = (Map.Entry) in2.next();
                    ((EventSource) syncResult.getKey()).onEventsProcessed((Collection) syncResult.getValue());
                }
            } else {
                // A result that is neither a failure nor a PublishResponse throws, ending the pass
                // through the catch in run.
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    @Override
    public final void run() {
        VariantHandler event = this.logger;
        try {
            // Inside the try, so a failure here is counted and logged and skips syncEvents.
            this.setup.deleteClonedEvents();
            syncEvents();
        } catch (Throwable th) {
            InternalErrorType error = InternalErrorType.EVENTS_SYNC_EXC_THROWN;
            this.metrics.increment(error);
            event.logError("Events sync failed with exception", th);
        }
    }
}
