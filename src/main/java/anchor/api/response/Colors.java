/*
 * A String-to-String map from a type name to a color. Each HashMap method that takes Object first
 * checks that its arguments are Strings, then forwards to a String-typed overload that calls the
 * HashMap implementation. An argument of the wrong type yields false, null or the given default
 * without touching the map. The entrySet, keySet and values views, and size, go through
 * getEntries, getKeys, getValues and getSize, which return the superclass views directly.
 */
package anchor.api.response;

import b.o_2;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class Colors extends HashMap<String, String> {
    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof String)) {
            return false;
        }
        // The cast selects the containsKey(String) overload, so this method does not call itself.
        return containsKey((String) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof String)) {
            return false;
        }
        return containsValue((String) value);
    }

    @Override
    public final Set<Map.Entry<String, String>> entrySet() {
        return getEntries();
    }

    public final String getIfString(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        return get((String) key);
    }

    public final String getColor(String type) {
        o_2.e(type, "type");
        // Returns null when no color is stored for this type.
        return get((Object) type);
    }

    public Set<Map.Entry<String, String>> getEntries() {
        return super.entrySet();
    }

    public Set<String> getKeys() {
        return super.keySet();
    }

    public final String getOrDefault(Object key, String defaultValue) {
        if (!(key instanceof String)) {
            return defaultValue;
        }
        // A String key that is present but mapped to null returns null, not defaultValue, as
        // HashMap.getOrDefault does.
        return getOrDefault((String) key, defaultValue);
    }

    public int getSize() {
        return super.size();
    }

    public Collection<String> getValues() {
        return super.values();
    }

    @Override
    public final Set<String> keySet() {
        return getKeys();
    }

    public final String removeIfString(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        return remove((String) key);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final Collection<String> values() {
        return getValues();
    }

    public boolean containsKey(String key) {
        return super.containsKey((Object) key);
    }

    public boolean containsValue(String value) {
        return super.containsValue((Object) value);
    }

    public String get(String key) {
        return get((Object) key);
    }

    public String getOrDefault(String key, String defaultValue) {
        return super.getOrDefault(key, defaultValue);
    }

    public String remove(String key) {
        return remove((Object) key);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        if (!(key instanceof String)) {
            return false;
        }
        if (!(value instanceof String)) {
            return false;
        }
        // Removes the entry only when the key currently maps to an equal value.
        return remove((String) key, (String) value);
    }

    public boolean remove(String key, String value) {
        return super.remove((Object) key, value);
    }
}
