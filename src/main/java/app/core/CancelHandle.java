/*
 * Single-method contract for something that can be cancelled on request.
 */
package app.core;

public interface CancelHandle {
    void cancel();
}
