/*
 * Holds one shared integer constant, set to zero in a static initializer.
 */
package app.core;

public abstract class Defaults9 {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }
}
