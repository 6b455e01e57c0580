/*
 * A map from String keys to inner String-to-String maps, built the same way as Colors.
 * Object-typed HashMap methods check that keys are Strings and values are Maps, then forward to
 * typed overloads that reach the HashMap implementation. On a type mismatch they return false,
 * null or the default. getFlagIconUrl does a two-level lookup through the inner map stored under
 * flagUrlByGeo.
 */
package anchor.api.response;

import b.o_2;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class GeoAssets extends HashMap<String, Map<String, String>> {
    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof String)) {
            return false;
        }
        return containsKey((String) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof Map)) {
            return false;
        }
        // Any Map implementation is accepted, and matching uses Map.equals, so an inner map with
        // the same entries counts as contained.
        return containsValue((Map) value);
    }

    @Override
    public final Set<Map.Entry<String, Map<String, String>>> entrySet() {
        return getEntries();
    }

    public final Map<String, String> getIfString(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        return get((String) key);
    }

    public Set<Map.Entry<String, Map<String, String>>> getEntries() {
        return super.entrySet();
    }

    public final String getFlagIconUrl(String countryName) {
        o_2.e(countryName, "countryName");
        // The outer key is fixed, so every flag lookup goes through this one inner map.
        Map<String, String> flagUrls = get((Object) "flagUrlByGeo");
        // If no inner map is stored under flagUrlByGeo, no country has a flag.
        if (flagUrls == null) {
            return null;
        }
        // The inner map is keyed by the country name exactly as passed, so a name stored as Canada
        // is not found for canada; a missing name yields null.
        return flagUrls.get(countryName);
    }

    public Set<String> getKeys() {
        return super.keySet();
    }

    public final Map getOrDefault(Object key, Map defaultValue) {
        if (!(key instanceof String)) {
            return defaultValue;
        }
        // The raw Map cast selects the typed getOrDefault overload, so this method does not
        // recurse.
        return getOrDefault((String) key, (Map) defaultValue);
    }

    public int getSize() {
        return super.size();
    }

    public Collection<Map<String, String>> getValues() {
        return super.values();
    }

    @Override
    public final Set<String> keySet() {
        return getKeys();
    }

    public final Map<String, String> removeIfString(Object key) {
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
    public final Collection<Map<String, String>> values() {
        return getValues();
    }

    public boolean containsKey(String key) {
        return super.containsKey((Object) key);
    }

    public boolean containsValue(Map<String, String> map) {
        return super.containsValue((Object) map);
    }

    public Map<String, String> get(String key) {
        return get((Object) key);
    }

    public Map<String, String> getOrDefault(String key, Map<String, String> defaultValue) {
        return super.getOrDefault(key, defaultValue);
    }

    public Map<String, String> remove(String key) {
        return remove((Object) key);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        if (!(key instanceof String)) {
            return false;
        }
        if (!(value instanceof Map)) {
            return false;
        }
        return remove((String) key, (Map) value);
    }

    public boolean remove(String key, Map<String, String> value) {
        return super.remove((Object) key, (Object) value);
    }
}
