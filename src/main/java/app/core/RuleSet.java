/*
 * Wraps one list, rules, that is filled in one of three ways: as TypeProto entries rebuilt from a
 * type table, as EventFilter constraint controllers built from a TypedHolder, or as a list passed
 * in directly. As a Sample it reports a single event at time 0, whose cues are the whole list.
 * validateAll and selectMatching run an Item through each EventFilter, while getRule reads
 * TypeProto entries, so callers must use the accessor that matches how the list was built.
 */
package app.core;
import androidx.media3.common.util.Assertions;

import kotlinx.coroutines.flow.Flow;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class RuleSet implements Sample {
    public final List rules;

    public RuleSet(TypeTableProto table) {
        List list = table.types;
        // Only when bit 0 of bitField is set are entries from index firstNullable onward rebuilt
        // as nullable. For example, firstNullable 2 with four types rewrites indices 2 and 3 and
        // keeps 0 and 1. Otherwise the table's list is kept as it is.
        if ((table.bitField & 1) == 1) {
            int max = table.firstNullable;
            Iterable iterable = list;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            int i2 = 0;
            while (it.hasNext()) {
                Object next = it.next();
                // Guards the index counter against int overflow past Integer.MAX_VALUE.
                if (i2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                TypeProto type = (TypeProto) next;
                if (i2 >= max) {
                    TypeProtoBuilder builder = TypeProto.newBuilder(type);
                    builder.bitField |= 2;
                    builder.nullable = true;
                    type = builder.build();
                    // A rebuilt message that fails isInitialized aborts construction with
                    // UninitializedMessageException.
                    if (!type.isInitialized()) {
                        throw new UninitializedMessageException();
                    }
                }
                arrayList.add(type);
                i2 = i2 + 1;
            }
            list = arrayList;
        }
        this.rules = list;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    /**
     * Collects every filter that accepts the item and returns true only when none does; an empty
     * rule list gives true.
     */
    public boolean validateAll(Item item) {
        Iterable iterable = this.rules;
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            EventFilter filter = (EventFilter) next;
            if (filter.accepts((Item) item)) {
                arrayList.add(next);
            }
        }
        if (!arrayList.isEmpty()) {
            LogHub logger = LogHub.get();
            int defaultPriority = WorkConstraintsLauncher.defaultPriority;
            CollectionsKt.joinToString(arrayList, null, null, null, ViewInfoFunction.FLOAT3F_FROM_BUNDLE, 31);
            logger.getClass();
        }
        return arrayList.isEmpty();
    }

    public RuleSet(List list) {
        this.rules = list;
    }

    public TypeProto getRule(int i) {
        return (TypeProto) this.rules.get(i);
    }

    /**
     * Keeps the filters that reject the item, builds one Flow per kept filter from
     * item.constraints, and merges these Flows through StateTransition kind 14 inside a safe flow.
     */
    public Flow selectMatching(Item item) {
        Iterable iterable = this.rules;
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            EventFilter filter = (EventFilter) next;
            if (filter.rejects((Item) item)) {
                arrayList.add(next);
            }
        }
        List list = arrayList;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            arrayList2.add(((EventFilter) it2.next()).build(item.constraints));
        }
        return FlowUtils
                .asSafeFlow(
                        new StateTransition(14, (Flow[]) ((Collection) CollectionsKt.toList(arrayList2))
                                .toArray(new Flow[0])));

    }

    /**
     * Times of 0 and above lie at or after the only event, so -1 means no later event; negative
     * times give index 0.
     */
    @Override
    public int getNextEventTimeIndex(long j) {
        return j < 0 ? 0 : -1;
    }

    @Override
    public List getCues(long j) {
        return j >= 0 ? this.rules : Collections.emptyList();
    }

    @Override
    public long getEventTime(int i) {
        // Only index 0 exists; any other index raises IllegalArgumentException.
        Assertions.checkArgument(i == 0);
        return 0;
    }

    /**
     * One network tracker feeds five controllers. On API 28 and above a NetworkRequestController
     * is added; below that the null entry is dropped by listOfNotNull, leaving seven rules instead
     * of eight.
     */
    public RuleSet(TypedHolder typedHolder) {
        TrackerController chargingController = new TrackerController((StateTracker) typedHolder.chargingTracker, 0);
        TrackerController batteryController = new TrackerController((StateTracker) typedHolder.batteryTracker, 1);
        TrackerController storageController = new TrackerController((StateTracker) typedHolder.storageTracker, 4);
        NetworkTracker networkTracker = (NetworkTracker) typedHolder.networkTracker;
        TrackerController connectedController = new TrackerController(networkTracker, 2);
        TrackerController unmeteredController = new TrackerController(networkTracker, 3);
        NetworkNotRoamingController networkNotRoamingController = new NetworkNotRoamingController(networkTracker);
        NetworkMeteredController networkMeteredController = new NetworkMeteredController(networkTracker);
        NetworkRequestController requestController;
        if (Build.VERSION.SDK_INT >= 28) {
            int defaultPriority = WorkConstraintsLauncher.defaultPriority;
            ConnectivityManager connectivityManager = (ConnectivityManager) ((Context) typedHolder.context)
                    .getSystemService("connectivity");
            requestController = new NetworkRequestController(connectivityManager);
        } else {
            requestController = null;
        }
        this.rules = kotlin.collections.CollectionsKt.listOfNotNull(new EventFilter[]{chargingController, batteryController, storageController,
                connectedController, unmeteredController, networkNotRoamingController, networkMeteredController,
                requestController});
    }
}
