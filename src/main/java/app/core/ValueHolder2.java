/*
 * Wraps one SnapshotIdHolder. equals compares it through Intrinsics.areEqual, which accepts null
 * on both sides, and hashCode delegates to it.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ValueHolder2 extends ComposeHelpers {
  public final SnapshotIdHolder value;

  public ValueHolder2(SnapshotIdHolder value) {
    this.value = value;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof ValueHolder2)) {
      return false;
    }

    if (!Intrinsics.areEqual(value, ((ValueHolder2) other).value)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    return value.hashCode();
  }
}
