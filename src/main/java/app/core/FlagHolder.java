/*
 * Mutable holder for one boolean, which starts false.
 */
package app.core;

public final class FlagHolder {
  public boolean enabled;
}
