/*
 * Callback for a result entry or an exception; each method returns a boolean.
 */
package app.core;

public interface ResultHandler {
    boolean onResult(ResultEntry result);

    boolean onError(Exception e);
}
