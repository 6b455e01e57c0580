/*
 * Implements Marker22 with no fields or behaviour of its own.
 */
package app.core;

public final class PlaceholderImpl implements Marker22 {
    public PlaceholderImpl(){}
}
