/*
 * Single-method callback receiving one ParcelableBase4 item per accept call.
 */
package app.core;

public interface ParcelableCallback {
    void accept(ParcelableBase4 item);
}
