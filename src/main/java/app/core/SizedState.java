/*
 * Exposes an integer count and a readiness flag for implementers to supply.
 */
package app.core;

public interface SizedState {
    int getCount();

    boolean isReady();
}
