/*
 * Holds a fixed level and a mutable changed flag that starts false.
 */
package app.core;

public final class ToggleState8 {
  public boolean changed;

  public final int level;

  public ToggleState8(int level) {
    this.level = level;
  }
}
