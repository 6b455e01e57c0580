/*
 * Callback interface, extending MarkerInterface, that receives failures as a Throwable.
 */
package app.core;

public interface ErrorListener extends MarkerInterface {
    void onError(Throwable th);
}
