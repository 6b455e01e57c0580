/*
 * Two distinct, field-free instances of a ListEvent subtype, shared as constants.
 */
package app.core;

public final class DefaultInstances extends ListEvent {
   public static final DefaultInstances primary = new DefaultInstances();
   public static final DefaultInstances secondary = new DefaultInstances();
}
