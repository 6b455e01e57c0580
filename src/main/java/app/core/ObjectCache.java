/*
 * Keyed cache of entries, each pairing an owner hash and a value with a composable lambda built on
 * demand. getOrCreate reuses an entry's lambda only while both the owner hash and the value still
 * match; otherwise it replaces the entry. find reads a value by key and falls back to the
 * collection the factory supplies.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public final class ObjectCache {
    public final ObjectFactory factory;
    public final EntryMap entries;
    public final OwnerRef owner;

    public ObjectCache(OwnerRef backingMap, ObjectFactory source) {
        this.owner = backingMap;
        this.factory = source;
        // touches EmptyArrays so that it is initialized first
        long[] emptyArray = EmptyArrays.EMPTY;
        this.entries = new EntryMap();
    }

    public final Function2 getOrCreate(int ownerIdentityHashCode, Object key, Object value) {
        EntryMap entries = this.entries;
        ResultHolder2 entry = (ResultHolder2) entries.get(key);

        // A hit needs the same key, the same owner hash and an equal value; any difference
        // replaces the entry, so its lambda is rebuilt.
        if (entry != null && entry.flags == ownerIdentityHashCode && Intrinsics.areEqual(entry.second, value)) {
            ComposableLambdaImpl lambda = entry.listener;
            if (lambda == null) {
                // The lambda is built once per entry and stored on it, so later hits return the
                // same instance.
                return entry.listener = new ComposableLambdaImpl(818252804, true, new ComposableAction(9, entry.cache, entry));
            }
            return lambda;
        }

        ResultHolder2 newEntry = new ResultHolder2(this, ownerIdentityHashCode, key, value);
        entries.put(key, newEntry);
        ComposableLambdaImpl lambda = newEntry.listener;
        if (lambda == null) {
            return newEntry.listener = new ComposableLambdaImpl(818252804, true, new ComposableAction(9, this, newEntry));
        }
        return lambda;
    }

    public final Object find(Object key) {
        // A null key gives null without consulting the entries or the factory.
        if (key == null) {
            return null;
        }

        ResultHolder2 holder = (ResultHolder2) this.entries.get(key);

        if (holder != null) {
            return holder.second;
        }

        // Nothing is cached here: the factory runs on every miss, and an index of -1 means the key
        // is absent.
        IndexedSource sourceCollection = (IndexedSource) this.factory.invoke();
        int index = sourceCollection.indexOf(key);
        if (index == -1) {
            return null;
        }
        return sourceCollection.valueAt(index);
    }
}
