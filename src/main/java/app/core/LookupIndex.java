/*
 * Indexes an ItemSource's members for lookup by key. The constructor builds three
 * insertion-ordered maps: methods processed with the grouper and grouped into lists by key, field
 * members processed with the selector and keyed by their key, and filtered items the selector
 * accepts, keyed the same way. Lookups read these maps. collectKeys and collectIds instead walk
 * the source again on each call, so they follow its current contents rather than the snapshot
 * taken at construction.
 */
package app.core;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class LookupIndex implements DataProvider {
    public final ItemSource source;
    public final Function1 selector;

    public final Factory grouper;
    public final java.util.LinkedHashMap groupsByKey;
    public final java.util.LinkedHashMap itemsById;
    public final java.util.LinkedHashMap filteredById;

    public LookupIndex(ItemSource source, Function1 selector) {
        this.source = source;
        this.selector = selector;
        // The grouper receives this index while the map fields below are still null.
        this.grouper = new Factory(13, this);

        Iterable methods = (Iterable) source.getMethods();
        Sequence seq = SequenceOps.mapWith(
            new IterableSequence(1, methods), this.grouper);

        java.util.LinkedHashMap groups = new java.util.LinkedHashMap();
        SequenceIterator it1 = new SequenceIterator(seq);
        while (it1.hasNext()) {
            Object element = it1.next();
            Key2 key = ((ReflectJavaMethod)element).getKey();
            // Each key gets one list that keeps elements in encounter order, so two methods with
            // the same key end up in the same list.
            Object bucket = groups.get(key);
            if (bucket == null) {
                bucket = new ArrayList();
                groups.put(key, bucket);
            }
            ((List)bucket).add(element);
        }
        this.groupsByKey = groups;

        Iterable fieldMembers = (Iterable) this.source.getFieldMembers();
        Sequence seq2 = SequenceOps.mapWith(
            new IterableSequence(1, fieldMembers), this.selector);

        java.util.LinkedHashMap byId = new java.util.LinkedHashMap();
        SequenceIterator it2 = new SequenceIterator(seq2);
        while (it2.hasNext()) {
            Object element = it2.next();
            // If two field members share a key, the later one replaces the earlier.
            byId.put(((FieldMember)element).getKey(), element);
        }
        this.itemsById = byId;

        ArrayList filtered = this.source.getFilteredItems();
        Function1 sel = this.selector;
        ArrayList filteredList = new ArrayList();
        Iterator it3 = filtered.iterator();
        while (it3.hasNext()) {
            Object elem = it3.next();
            // Here the selector is used as a predicate, and its result is cast to Boolean, so it
            // must return one for filtered items.
            if ((Boolean)sel.invoke(elem)) {
                filteredList.add(elem);
            }
        }

        Iterable iter = filteredList;
        // The list's size is turned into a map capacity that holds that many entries without
        // resizing, with a floor of 16. For example, 3 items give a capacity of 4, which is raised
        // to 16.
        int size = CollectionHelpers.collectionSizeOrDefault(filteredList, 10);
        int mapSize = MapsKt.mapCapacity(size);
        if (mapSize < 16) mapSize = 16;

        java.util.LinkedHashMap keyMap = new java.util.LinkedHashMap(mapSize);
        Iterator it4 = iter.iterator();
        while (it4.hasNext()) {
            Object item = it4.next();
            // Items with a duplicate key overwrite earlier ones, so the last item wins.
            keyMap.put(((FilteredItem)item).getKey(), item);
        }
        this.filteredById = keyMap;
    }

    @Override
    public Set collectKeys() {
        // The keys are recomputed from the source on every call instead of being read from
        // groupsByKey.
        Iterable methods = (Iterable) source.getMethods();
        Sequence seq = SequenceOps.mapWith(
            new IterableSequence(1, methods), grouper);

        Set keys = new java.util.LinkedHashSet();
        SequenceIterator it = new SequenceIterator(seq);
        while (it.hasNext()) {
            keys.add(((ReflectJavaMethod)it.next()).getKey());
        }
        return keys;
    }

    @Override
    public Collection itemsFor(Key2 key) {
        // The stored list itself is returned, not a copy. An unknown key gets the shared empty
        // list instead of null.
        Object items = groupsByKey.get(key);
        if (items != null) {
            return (Collection)items;
        }
        return EmptyList.INSTANCE;
    }

    @Override
    public FilteredItem findFiltered(Key2 key) {
        // Returns null when no accepted filtered item has this key.
        return (FilteredItem)filteredById.get(key);
    }

    @Override
    public Set filteredKeys() {
        // The key set is a live view of the map built in the constructor.
        return filteredById.keySet();
    }

    @Override
    public Set collectIds() {
        Iterable fieldMembers = (Iterable) source.getFieldMembers();
        Sequence seq = SequenceOps.mapWith(
            new IterableSequence(1, fieldMembers), selector);

        Set ids = new java.util.LinkedHashSet();
        SequenceIterator it = new SequenceIterator(seq);
        while (it.hasNext()) {
            ids.add(((FieldMember)it.next()).getKey());
        }
        return ids;
    }

    @Override
    public FieldMember findById(Key2 id) {
        // Returns null when no field member has this id.
        return (FieldMember)itemsById.get(id);
    }
}
