/*
 * Immutable list of tag entries with value equality over that list, plus a lookup of whether any
 * entry has a given field number.
 */
package app.core;

public final class TypeTagSet {
  public static final TypeTagSet EMPTY;
  public final FrozenList entries;

  static {
    FrozenListCursor emptyCursor = FrozenList.EMPTY_CURSOR;
    EMPTY = new TypeTagSet(ArrayFrozenList.EMPTY);
    BundleKeys.keyFor(0);
  }

  public TypeTagSet(FrozenList entries) {
    this.entries = FrozenList.copyOf(entries);
  }

  // Only the first present flag of an entry matters; its field number decides the match.
  public final boolean hasTag(int number) {
    // Returns at the first matching entry. An empty set returns false.
    for (int i = 0; i < entries.size(); i++) {
      TagEntry entry = (TagEntry) entries.get(i);

      boolean[] flags = entry.present;
      int count = flags.length;

      for (int j = 0; j < count; ++j) {
          // An entry with no present flag is skipped. For example, flags {false, true} with field
          // number 5 match hasTag(5).
          if (flags[j]) {

              if (entry.field.number == number) {
                  return true;
              }
              break;
          }
      }
    }
    return false;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TypeTagSet that = (TypeTagSet) o;
    return entries.equals(that.entries);
  }

  @Override
  public final int hashCode() {
    return entries.hashCode();
  }
}
