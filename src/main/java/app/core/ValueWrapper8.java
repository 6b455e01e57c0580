/*
 * Holds one WrappedItem and compares by it, treating two null values as equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ValueWrapper8 {
  
  public final WrappedItem value;
  
  public ValueWrapper8(WrappedItem value) {
    this.value = value;
  }
  
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ValueWrapper8)) return false;
    final ValueWrapper8 that = (ValueWrapper8) o;
    if (!Intrinsics.areEqual(this.value, that.value)) return false;
    return true;
  }
  
  @Override
  public final int hashCode() {
    // Null gives 0, so equal wrappers, including two holding null, hash alike.
    if (value == null) return 0;
    return value.hashCode();
  }
}
