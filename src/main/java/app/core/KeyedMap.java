/*
 * Value type that pairs a string key with an ordered map of entries and is equal only when both
 * parts are equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class KeyedMap implements MapKey {
  public final String key;
  public final LinkedHashMap entries;

  public KeyedMap(String key, LinkedHashMap entries) {
    this.key = key;
    this.entries = entries;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof KeyedMap)) {
      return false;
    }
    KeyedMap other = (KeyedMap) o;
    // LinkedHashMap.equals ignores insertion order, so two instances holding the same pairs in a
    // different order are still equal.
    return Intrinsics.areEqual(key, other.key)
            && entries.equals(other.entries);
  }

  @Override
  public final int hashCode() {
    return 31 * key.hashCode() + entries.hashCode();
  }
}
