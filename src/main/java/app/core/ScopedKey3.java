/*
 * Immutable ScopedKey made of a name, an enabled flag and a ReactionKind status. Two keys are
 * equal only when all three match.
 */
package app.core;

public final class ScopedKey3 implements ScopedKey {
  public final String name;
  public final boolean enabled;
  public final ReactionKind status;

  public ScopedKey3(String name, ReactionKind status, boolean enabled) {
    this.name = name;
    this.enabled = enabled;
    this.status = status;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (other instanceof ScopedKey3) {
      final ScopedKey3 that = (ScopedKey3)other;
        return ObjectChecks.areEqual(this.name, that.name)
        && this.enabled == that.enabled
                && this.status == that.status;

    } else return false;
  }

  @Override
  public final int hashCode() {
      // Uses Boolean's 1231/1237 constants. A null name or status throws NullPointerException
      // here.
      int result = (this.name.hashCode() * 31 + (this.enabled ? 1231 : 1237)) * 31;
      return this.status.hashCode() + result;
  }
}
