/*
 * Offers one shared instance, EMPTY, of a class that holds no state.
 */
package app.core;

public final class DefaultHolder3 {
    public static final DefaultHolder3 EMPTY = new DefaultHolder3();
}
