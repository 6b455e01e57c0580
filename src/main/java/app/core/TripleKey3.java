/*
 * Keys on three strings, equal only when each pair matches under a null-safe comparison.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TripleKey3 implements Key3 {

  public final String first;

  public final String second;

  public final String third;

  public TripleKey3(final String first, final String second, final String third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TripleKey3)) {
      return false;
    }
    String otherFirst = ((TripleKey3)other).first;
    if (!Intrinsics.areEqual(this.first, otherFirst)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.second, ((TripleKey3)other).second)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.third, ((TripleKey3)other).third)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // First and third must be non-null for hashing because their hashCode is called directly.
    // Second is mixed in through MiscHelpers.hashString with the running result and 31, and
    // third's hash is added last without a further multiply.
    int result = this.first.hashCode() * 31;
    result = MiscHelpers.hashString(this.second, result, 31);
    return this.third.hashCode() + result;
  }
}
