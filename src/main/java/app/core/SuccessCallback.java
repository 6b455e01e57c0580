/*
 * Single-method callback receiving one untyped result object through onSuccess.
 */
package app.core;

public interface SuccessCallback {
    void onSuccess(Object object);
}
