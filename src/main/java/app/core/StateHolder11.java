/*
 * Exposes one shared ActionMarker instance with no fields or methods.
 */
package app.core;

public final class StateHolder11 implements ActionMarker {
   public static final StateHolder11 INSTANCE;

   static {
      INSTANCE = new StateHolder11();
   }
}
