/*
 * Holds one LinkedHashMap whose keys and values depend on which methods a caller uses: Integer
 * groups mapping to TreeMaps of IndexedEntry sorted by index, "path:id" strings mapping to
 * ConfigValue, or WorkKey keys mapping to WorkHolder. The typed getters all go through findEntry,
 * which returns a value only when its stored kind matches the kind asked for; otherwise the getter
 * returns the caller's default. The work methods create, remove and bulk-remove holders by key or
 * by work id. The int constructor picks insertion order for modes 1 and 3 and access order for any
 * other mode.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public final class ConfigStore implements ConfigReader {

    /**
     * Every method casts keys and values to the types it expects, so mixing key kinds in one
     * instance makes those casts fail with ClassCastException.
     */
    public final LinkedHashMap cache;

    public ConfigStore(LinkedHashMap cache) {
        this.cache = cache;
    }

    /**
     * Files the entry under its group and creates that group's sorted map on first use; an entry
     * whose index is already present in the group replaces the earlier one.
     */
    public final void addEntry(IndexedEntry entry) {
        LinkedHashMap cache = this.cache;
        Integer group = entry.group;
        Object obj = cache.get(group);
        if (obj == null) {
            obj = new TreeMap();
            cache.put(group, obj);
        }
        TreeMap<Integer, IndexedEntry> treeMap = (TreeMap) obj;
        int index = entry.index;
        if (treeMap.containsKey(index)) {
            Objects.toString(treeMap.get(index));
            entry.toString();
        }
        treeMap.put(index, entry);
    }

    /**
     * Reads a boolean-kind value at group:key; a missing entry or one holding another kind yields
     * defaultValue.
     */
    public final boolean getBoolean(String group, String key, boolean defaultValue) {
        ConfigValue result = findEntry(1, group, key);
        return result != null && result.booleanValue != null ? result.booleanValue.booleanValue() : defaultValue;
    }

    /**
     * Looks up a string-kind value under a fixed group and returns the first constant, in
     * declaration order, of defaultValue's enum type whose KeyedEnum value equals that string; no
     * entry, no match or another value kind returns defaultValue.
     */
    public final Enum getEnum(String key, Enum defaultValue) {
        ConfigValue result = findEntry(3, "android-s4p-interact-api", key);
        String s = result != null ? result.stringValue : null;
        // Each constant is cast to KeyedEnum inside the loop, so the enum type must implement it
        // or a ClassCastException is thrown.
        Enum[] enums = (Enum[]) defaultValue.getDeclaringClass().getEnumConstants();
        if (s != null && enums != null) {
            Enum intValue = null;
            int i = 0;
            while (true) {
                if (i >= enums.length) {
                    break;
                }
                Enum enumR = enums[i];
                if (Intrinsics.areEqual(((KeyedEnum) enumR).value(), s)) {
                    intValue = enumR;
                    break;
                }
                i++;
            }
            if (intValue != null) {
                return intValue;
            }
        }
        return defaultValue;
    }

    /**
     * Bounds are inclusive: with min 1 and max 10 a stored 10 is returned, while 12, a missing
     * entry or a non-integer value gives defaultValue.
     */
    public final int getInt(int min, int max, int defaultValue, String group, String key) {
        int value;
        ConfigValue result = findEntry(2, group, key);
        return (result == null || result.integerValue == null || (value = result.integerValue.intValue()) < min || value > max) ? defaultValue : value;
    }

    /**
     * Builds the key as path + ":" + id (for example "ui" and "dark" give "ui:dark") and returns
     * the stored value only if its kind equals the requested kind.
     */
    public final ConfigValue findEntry(int kind, String path, String id) {
        ConfigLock lock = ConfigLock.INSTANCE;
        StringBuilder sb = new StringBuilder();
        sb.append(path);
        sb.append(":");
        sb.append(id);
        Object entry = cache.get(sb.toString());
        if (entry == null) {
            return null;
        }
        ConfigValue value = (ConfigValue) entry;
        // 1 = boolean, 2 = integer, 3 = string, 4 = no value
        int valueKind;
        // Checked in this order, so a value with both a boolean and an integer set counts as
        // boolean and cannot be read by getInt.
        if (value.booleanValue != null) {
            valueKind = 1;
        } else if (value.integerValue != null) {
            valueKind = 2;
        } else {
            valueKind = value.stringValue != null ? 3 : 4;
        }
        // A missing entry and a kind mismatch both return null, which the getters turn into their
        // defaults.
        if (kind != valueKind) {
            return null;
        }
        return value;
    }

    /**
     * Collects every holder whose key's workId equals target, removes them only after the scan so
     * the cache is not changed while its entry set is iterated, and returns them in the cache's
     * iteration order; with no match the list is empty.
     */
    public final List removeAllFor(String target) {
        LinkedHashMap cache = this.cache;
        LinkedHashMap newMap = new LinkedHashMap();
        for (Map.Entry<WorkKey, WorkHolder> entry : (Set<Map.Entry<WorkKey, WorkHolder>>) cache.entrySet()) {
            if (Intrinsics.areEqual(entry.getKey().workId, target)) {
                newMap.put(entry.getKey(), entry.getValue());
            }
        }
        Iterator iterator = newMap.keySet().iterator();
        while (iterator.hasNext()) {
            cache.remove((WorkKey) iterator.next());
        }
        return CollectionsKt.toList(newMap.values());
    }

    /**
     * Returns the removed holder, or null if the key was absent.
     */
    public final WorkHolder remove(WorkKey key) {
        return (WorkHolder) cache.remove(key);
    }

    /**
     * Creates and stores a holder for an absent key, so repeated calls with the same key share one
     * instance.
     */
    public final WorkHolder getOrCreate(WorkKey key) {
        LinkedHashMap cache = this.cache;
        Object obj = cache.get(key);
        if (obj == null) {
            obj = new WorkHolder(key);
            cache.put(key, obj);
        }
        return (WorkHolder) obj;
    }

    /**
     * Modes 1 and 3 keep insertion order; in the access-ordered map every get or put moves the
     * entry to the end, which changes the order removeAllFor returns.
     */
    public ConfigStore(int mode) {
        switch (mode) {
            case 1:
                cache = new LinkedHashMap<>();
                return;
            case 3:
                cache = new LinkedHashMap<>();
                return;
            default:
                // Access-ordered map
                cache = new LinkedHashMap<>(0, 0.75F, true);
                return;
        }
    }
}
