/*
 * Data source for the EventSenderInternalError2NonAuth event, keeping per-error-type counts in
 * countStore in step with what the event sender reports. onEvents parses an incoming event's
 * "message" payload and stores the error-type totals; loadSyncEvents reads a snapshot of the
 * stored counts and, when some type has new occurrences, encodes all non-zero counts into one new
 * event batch. The two paths share only countStore.
 */
package app.core;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.InvalidProtocolBufferException;
import com.spotify.eventsender.Fragment;
import com.spotify.messages.EventSenderInternalError2NonAuth;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class EventSenderDataSource implements DataSource {
    /**
     * Event type derived once from the event name and reused for every batch built in
     * loadSyncEvents.
     */
    public static final EventType EVENT_TYPE = StatsEntry.of("EventSenderInternalError2NonAuth");
    public final InternalErrorCounter countStore;
    public final MixedHandler eventSender;
    public final Clock clock;
    public final VariantHandler logger;

    public EventSenderDataSource(InternalErrorCounter countStore, MixedHandler eventSender, Clock clock, VariantHandler logger) {
        this.countStore = countStore;
        this.eventSender = eventSender;
        this.clock = clock;
        this.logger = logger;
    }

    @Override
    public final void onEvents(Collection<? extends EventBatch> collection) {
        if (collection.isEmpty()) {
            return;
        }
        // A batch of more than one event is logged and ignored in full; none of its events updates
        // the counts.
        if (collection.size() > 1) {
            int cnt = collection.size();
            VariantHandler logger = this.logger;
            logger.logError("Error while setting ESIENA2 datasource as successful.", new IllegalStateException("Expected only one ESIENA2 event but got " + cnt + " events."));
            return;
        }
        EventBatch event = (EventBatch)CollectionsKt.first(collection);
        if (!Intrinsics.areEqual(event.name, "EventSenderInternalError2NonAuth")) {
            return;
        }
        // Only the first field named "message" is used; if none exists the event is skipped
        // without logging.
        Iterator iterator = event.fields.iterator();
        ValuePair pair;
        while (true) {
            Object obj;
            if (iterator.hasNext()) {
                obj = iterator.next();
                ValuePair pair2 = (ValuePair)obj;
                if (!Intrinsics.areEqual((Object)pair2.first, "message")) continue;
                pair = pair2;
                break;
            }
            pair = null;
            break;
        }
        ValuePair payloadPair = pair;
        if (payloadPair == null) {
            return;
        }
        StatsEntry payload = (StatsEntry)payloadPair.second;
        try {
            EventSenderInternalError2NonAuth event2 = EventSenderInternalError2NonAuth.parseFrom(payload);
            // Error types and total counts are parallel lists read by index, so a length mismatch
            // rejects the whole event rather than pairing values wrongly.
            if (event2.getErrorTypeCount() != event2.getTotalCountCount()) {
                this.logger.logError("Error while updating ESIENA2 reported count.", new IllegalStateException("Expected same list size, but got " + event2.getErrorTypeCount() + " error types and " + event2.getTotalCountCount() + " total counts."));
                return;
            }
            IndexProgression range = UiHelpers5.rangeUntilInt(0, event2.getErrorTypeCount());
            ArrayList errorTypeCounts = new ArrayList();
            Iterator iterator2 = range.iterator();
            while (((IndexIterator)iterator2).hasNext) {
                ErrorType errorType;
                int i = ((IndexIterator)iterator2).nextIndex();
                String errorTypeName = (String)event2.getErrorTypeList().get(i);
                // Names are matched against ErrorType.ALL by exact string; an unknown name yields
                // no pair and that index is dropped. Example: types [A, X] with counts [3, 9] and
                // only A known gives {A=3}.
                Iterator iterator3 = ErrorType.ALL.iterator();
                while (true) {
                    if (iterator3.hasNext()) {
                        Object obj;
                        ErrorType errorType2 = (ErrorType)(obj = iterator3.next());
                        String string = errorType2.name;
                        if (!string.equals(errorTypeName)) continue;
                        errorType = errorType2;
                        break;
                    }
                    errorType = null;
                    break;
                }
                ErrorType errorType3 = errorType;
                ValuePair pair3 = errorType3 != null ? new ValuePair(errorType3, (long)((Number)event2.getTotalCountList().get(i)).intValue()) : null;
                if (pair3 == null) continue;
                errorTypeCounts.add(pair3);
            }
            // If the same error type appears twice, Kotlin's toMap keeps the later pair.
            Map counts = MapsKt.toMap(errorTypeCounts);
            this.countStore.setCounts(counts);
        } catch (InvalidProtocolBufferException exception) {
            this.logger.logError("Couldn't parse ESIENA2.", exception);
        }
    }

    @Override
    public final SyncTask loadSyncEvents(String stateId) {
        LongPair longPair;
        LinkedHashMap counts = this.countStore.counts;
        LinkedHashMap stateSnapshot = this.countStore.snapshot(counts);
        boolean isEmpty = stateSnapshot.isEmpty();
        EmptySyncTask emptySyncTask = EmptySyncTask.INSTANCE;
        if (!isEmpty) {
            for (Map.Entry entry : (Set<Map.Entry>) stateSnapshot.entrySet()) {
                longPair = (LongPair)entry.getValue();
                long pending = longPair.high;
                // Example: high 7 with low 4 qualifies; high 4 with low 4, or high 0, does not.
                if (pending <= 0L || pending <= longPair.low) continue;
                LinkedHashMap latestState = this.countStore.snapshot(counts);
                LinkedHashMap pendingCounts = new LinkedHashMap();
                for (Map.Entry entry2 : (Set<Map.Entry>) latestState.entrySet()) {
                    LongPair longPair2 = (LongPair) entry2.getValue();
                    // Every type with a positive high count is included, not only the entry that
                    // triggered the rebuild.
                    boolean hasCount = longPair2.high > 0L;
                    if (hasCount) {
                        pendingCounts.put(entry2.getKey(), entry2.getValue());
                    }
                }
                ArrayList positions = new ArrayList(pendingCounts.size());
                for (Map.Entry entry3 : (Set<Map.Entry>) pendingCounts.entrySet()) {
                    ErrorType track = (ErrorType) entry3.getKey();
                    LongPair diff = (LongPair)entry3.getValue();
                    long endTime = diff.high;
                    // Each PositionKey carries the type, its high value and high minus low; for
                    // high 7 and low 4 that is (A, 7, 3).
                    PositionKey positionKey = new PositionKey(track, endTime, endTime - diff.low);
                    positions.add(positionKey);
                }
                // Happens only if the second snapshot holds no positive high count.
                if (positions.isEmpty()) return emptySyncTask;
                {
                    EventType eventType = EVENT_TYPE;
                    byte[] eventTypeBytes = eventType.toBytes();
                    // The id stored in the batch comes from this counter call, made once per built
                    // batch.
                    long eventId = this.eventSender.incrementCounter("EventSenderInternalError2NonAuth", eventTypeBytes, 2);
                    InternalErrorBuilder eventBuilder = EventSenderInternalError2NonAuth.newBuilder();
                    Iterator iterator = positions.iterator();
                    while (iterator.hasNext()) {
                        PositionKey pendingItem = (PositionKey)iterator.next();
                        String errorType = pendingItem.track.name;
                        // copyOnWrite must precede each direct change to builder.instance so the
                        // mutation lands on the builder's own copy of the message.
                        eventBuilder.copyOnWrite();
                        EventSenderInternalError2NonAuth.addErrorType((EventSenderInternalError2NonAuth)eventBuilder.instance, errorType);
                        // The long values are narrowed to int for the protobuf fields; values
                        // outside the int range wrap.
                        int startTime = (int)pendingItem.startTime;
                        eventBuilder.copyOnWrite();
                        EventSenderInternalError2NonAuth.addTotalCount((EventSenderInternalError2NonAuth)eventBuilder.instance, startTime);
                        int endTime = (int)pendingItem.endTime;
                        eventBuilder.copyOnWrite();
                        EventSenderInternalError2NonAuth.addNewCount((EventSenderInternalError2NonAuth)eventBuilder.instance, endTime);
                    }
                    byte[] payload = ((EventSenderInternalError2NonAuth)eventBuilder.build()).toByteArray();
                    // The serialized payload is wrapped with the current wall-clock time and the
                    // clock, then split into named fragments that become the batch's fields.
                    Iterable fragments = CommentsUtils.toEventContainer(payload, System.currentTimeMillis(), this.clock).toFragments();
                    ArrayList fields = new ArrayList(IterableHelpers.collectionSizeOrDefault(fragments, 10));
                    for (Fragment fragment : (Iterable<Fragment>) fragments) {
                        String name = fragment.getName();
                        StatsEntry data = fragment.getData();
                        fields.add(new ValuePair(name, data));
                    }
                    // The batch is built with -1L as its first argument and true as its last, and
                    // is the only element of the returned task.
                    return EventBatches.of(new EventBatch[]{new EventBatch(-1L, "EventSenderInternalError2NonAuth", eventType, eventId, fields, true)});
                }
            }
            return emptySyncTask;
        }
        return emptySyncTask;
    }
}
