/*
 * Marker type with two distinct shared instances, first and second, compared by identity.
 */
package app.core;

public final class Marker11 implements MarkerType {
    public static final Marker11 first = new Marker11();
    public static final Marker11 second = new Marker11();
}
