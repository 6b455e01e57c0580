/*
 * Single-method interface that gives a float value for a time in milliseconds and a marker.
 */
package app.core;

public interface TimeFunction {
    float valueAt(long timeMs, Marker marker);
}
