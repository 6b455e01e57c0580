/*
 * Event carrying one boolean. Two instances are equal when their values match, and hashCode
 * returns 1231 for true and 1237 for false.
 */
package app.core;

public final class BooleanFlag4 extends EpisodeScreenEvent {
  public final boolean value;

  public BooleanFlag4(boolean value) {
    this.value = value;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof BooleanFlag4)) return false;
    return this.value == ((BooleanFlag4) obj).value;
  }

  @Override
  public final int hashCode() {
    return (this.value ? 1231 : 1237);
  }
}
