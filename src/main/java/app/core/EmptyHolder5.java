/*
 * Stateless InteractEvent subtype, used through one shared instance.
 */
package app.core;

public final class EmptyHolder5 extends InteractEvent {
  public static final EmptyHolder5 instance = new EmptyHolder5();
}
