/*
 * Value type that pairs a list of items with a key and compares the two by content.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class KeyedList extends AbstractMarker4 {

  public final List items;
  public final KeyType key;

  public KeyedList(KeyType key, List items) {
    this.items = items;
    this.key = key;
  }

  @Override
  public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof KeyedList)) {
          return false;
      }
      KeyedList other = (KeyedList) o;
      // Items compare with equals and the key by identity; hashCode computes 31 * items hash + key
      // hash, so it needs non-null items and key.
      return Intrinsics.areEqual(items, other.items)
              && key == other.key;
  }

  @Override
  public final int hashCode() {
      return 31 * items.hashCode() + key.hashCode();
  }
}
