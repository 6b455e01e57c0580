/*
 * Callback that receives one untyped result object through onSuccess.
 */
package app.core;

public interface ResultCallback {
    void onSuccess(Object obj);
}
