/*
 * Maps each PublishState to an ItemGroup of parcelable items. Its transforming methods each build
 * a new LinkedHashMap and return a new ItemStateMap, leaving this instance's map unchanged. A
 * lookup for an absent state yields an empty group. As a Parcelable it writes the entry count,
 * followed by each state and group in map order.
 */
package app.core;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ItemStateMap implements Parcelable {
    /**
     * Must read back what writeToParcel writes: an int count, then that many state and group
     * pairs.
     */
    public static final Parcelable.Creator<ItemStateMap> CREATOR = new IndexedCreator(29);
    public final Map groups;

    public ItemStateMap(Map map) {
        this.groups = map;
    }

    /**
     * Keys are the union of both key sets, and a state missing here starts from an empty group.
     * When other has a group, its label wins and its items come first, with the flag set to false.
     * For example, PUBLISHED holding [x] labelled a here and [y] labelled b in other gives [y, x]
     * labelled b.
     */
    public final ItemStateMap merge(ItemStateMap other) {
        Map map = this.groups;
        Iterable iterable = (Iterable) SetOps.plus((Set) map.keySet(), (Iterable) other.groups.keySet());
        // The initial capacity is never below 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object obj : iterable) {
            PublishState state = (PublishState) obj;
            ItemGroup group = (ItemGroup) map.get(state);
            if (group == null) {
                group = new ItemGroup(null, EmptyListHolder.EMPTY, false);
            }
            ItemGroup otherGroup = (ItemGroup) other.groups.get(state);
            if (otherGroup != null) {
                String label = group.label;
                String str = label;
                String otherLabel = otherGroup.label;
                // str ends up as otherLabel in both branches, because it stays label only when the
                // two are equal.
                if (!Intrinsics.areEqual(otherLabel, label)) {
                    str = otherLabel;
                }
                group = new ItemGroup(str, CollectionsKt.plus(otherGroup.items, (Collection) group.items), false);
            }
            linkedHashMap.put(obj, group);
        }
        return new ItemStateMap(linkedHashMap);
    }

    /**
     * Collects the items of all groups into one new list, group by group in map order.
     */
    public final ArrayList allItems() {
        Iterable iterable = (Iterable) this.groups.values();
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            CollectionAddKt.addAll(((ItemGroup) obj).items, arrayList);
        }
        return arrayList;
    }

    /**
     * An absent state gets a fresh empty group that is not stored in the map.
     */
    public final ItemGroup groupFor(PublishState state) {
        ItemGroup group = (ItemGroup) this.groups.get(state);
        return group == null ? new ItemGroup(null, EmptyListHolder.EMPTY, false) : group;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemStateMap)) {
            return false;
        }
        // Equality and hashCode both delegate to the map, so two instances are equal when they
        // hold equal groups under the same states.
        return Intrinsics.areEqual(this.groups, ((ItemStateMap) obj).groups);
    }

    /**
     * Applies function1 to every item of every group, keeping group order and item order. Each
     * result must be Parcelable or the cast throws, and each group is copied with the new list and
     * false for the flag argument.
     */
    public final ItemStateMap mapItems(Function1 function1) {
        Iterable iterable = (Iterable) this.groups.entrySet();
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
            PublishState state = (PublishState) entry.getKey();
            ItemGroup group = (ItemGroup) entry.getValue();
            Iterable items = (Iterable) group.items;
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            Iterator it = items.iterator();
            while (it.hasNext()) {
                arrayList.add((Parcelable) function1.invoke((Parcelable) it.next()));
            }
            linkedHashMap.put(state, ItemGroup.copy(group, (List) arrayList, false, 6));
        }
        return new ItemStateMap(linkedHashMap);
    }

    /**
     * Only the entry whose key is the same object as state gets function1 applied to its item
     * list. Other groups keep their instance, and an absent state leaves every group unchanged.
     */
    public final ItemStateMap updateGroup(PublishState state, Function1 function1) {
        Iterable iterable = (Iterable) this.groups.entrySet();
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            PublishState key = (PublishState) entry.getKey();
            ItemGroup group = (ItemGroup) entry.getValue();
            if (key == state) {
                group = ItemGroup.copy(group, (List) function1.invoke(group.items), false, 6);
            }
            linkedHashMap.put(key, group);
        }
        return new ItemStateMap(linkedHashMap);
    }

    /**
     * function1 receives each group's whole item list and must return a List.
     */
    public final ItemStateMap updateAllGroups(Function1 function1) {
        Iterable iterable = (Iterable) this.groups.entrySet();
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            PublishState state = (PublishState) entry.getKey();
            ItemGroup group = (ItemGroup) entry.getValue();
            linkedHashMap.put(state, ItemGroup.copy(group, (List) function1.invoke(group.items), false, 6));
        }
        return new ItemStateMap(linkedHashMap);
    }

    public final int hashCode() {
        return this.groups.hashCode();
    }

    /**
     * True when there are no groups or every group has an empty item list.
     */
    public final boolean isEmpty2() {
        Iterable iterable = (Iterable) this.groups.values();
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (!((ItemGroup) it.next()).items.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Rebuilds each group through ItemGroup.copy, passing a null list and false as the flag
     * argument.
     */
    public final ItemStateMap clearFlags() {
        Map map = this.groups;
        // Unlike the other transforms, the capacity here has no minimum of 16.
        Map linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            linkedHashMap.put(entry.getKey(), ItemGroup.copy((ItemGroup) entry.getValue(), null, false, 5));
        }
        return new ItemStateMap(linkedHashMap);
    }

    /**
     * Sets the flag to z on the group stored under state, which is compared by identity. Other
     * groups are carried over as they are.
     */
    public final ItemStateMap withFlag(boolean z, PublishState state) {
        Map map = this.groups;
        Map linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object key = entry.getKey();
            PublishState entryState = (PublishState) entry.getKey();
            ItemGroup group = (ItemGroup) entry.getValue();
            if (entryState == state) {
                group = ItemGroup.copy(group, null, z, 5);
            }
            linkedHashMap.put(key, group);
        }
        return new ItemStateMap(linkedHashMap);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Map map = this.groups;
        // The count comes first so that CREATOR knows how many state and group pairs follow.
        parcel.writeInt(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            ((PublishState) entry.getKey()).writeToParcel(parcel, i);
            ((ItemGroup) entry.getValue()).writeToParcel(parcel, i);
        }
    }

    /**
     * Builds a two-entry map with PUBLISHED first and NEED_REVIEW second.
     */
    public ItemStateMap(ItemGroup published, ItemGroup needReview) {
        this(MapsKt.mapOf(new Pair[]{new Pair(PublishState.PUBLISHED, published), new Pair(PublishState.NEED_REVIEW, needReview)}));
    }
}
