package app.core;

/**
 * RequestError is the only ErrorKind this enum provides.
 */
public enum ErrorCode implements ErrorKind {
    RequestError;

    private ErrorCode() {
    }
}
