/*
 * Adds to BaseListener one callback receiving a long position.
 */
package app.core;

public interface PositionListener extends BaseListener {
    void onPosition(long position);
}
