/*
 * An unchecked exception that carries only a message, which is passed straight to
 * RuntimeException.
 */
package app.core;

public final class AppRuntimeException extends RuntimeException {
    public AppRuntimeException(String str) {
        super(str);
    }
}
