/*
 * Declares a scroll dispatch callback that takes a marker, a total size, item sizes, a text
 * direction and a positions array, plus a getter for friction.
 */
package app.core;

public interface ScrollDispatcher {
    void dispatchScroll(Marker marker, int totalSize, int[] sizes, TextDirection textDirection, int[] positions);

    float getFriction();
}
