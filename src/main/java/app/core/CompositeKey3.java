/*
 * Value key made of a key source and two booleans, with equals and hashCode over all three fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class CompositeKey3 implements KeyMarker {

  public final KeySource source;
  public final boolean isEnabled;
  public final boolean isVisible;

  public CompositeKey3(KeySource source, boolean isEnabled, boolean isVisible) {
    this.source = source;
    this.isEnabled = isEnabled;
    this.isVisible = isVisible;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof CompositeKey3)) {
      return false;
    }
    final CompositeKey3 that = (CompositeKey3) object;

    final KeySource thatSource = that.source;
    // Fields are compared in declaration order and the first mismatch returns false; areEqual also
    // treats two null sources as equal.
    if (!Intrinsics.areEqual(this.source, thatSource)) {
      return false;
    }

    if (this.isEnabled != that.isEnabled) {
      return false;
    }

    return (this.isVisible == that.isVisible);
  }

  @Override
  public final int hashCode() {
    // Booleans hash as 1231 or 1237, as Boolean.hashCode does, folded in by multiplying by 31: a
    // source hashing to 0, enabled and not visible gives (0 + 1231) * 31 + 1237 = 39398.
    int result = source.hashCode() * 31;
    result = ((isEnabled ? 1231 : 1237) + result) * 31;
    return (isVisible ? 1231 : 1237) + result;
  }
}
