/*
 * Contract for a view that reports a scroll factor and distributes scroll deltas.
 */
package app.core;

public interface Scrollable {
    float getScrollFactor();
    
    void distributeScroll(Marker marker, int scrollDelta, int[] consumed, int[] leftover);
}
