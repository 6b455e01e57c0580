/*
 * Settings key identified only by its string, so two instances are equal exactly when their key
 * strings are equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NamedKey7 extends BaseSettings {

  public final String key;

  public NamedKey7(String key) {
    this.key = key;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof NamedKey7)) {
      return false;
    }
    NamedKey7 otherType = (NamedKey7) other;
    if (!Intrinsics.areEqual(this.key, otherType.key)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;
    // 31 * 0 + key.hashCode() leaves the key's own hash, so a null key cannot be hashed.
    result = 31 * result + key.hashCode();
    return result;
  }
}
