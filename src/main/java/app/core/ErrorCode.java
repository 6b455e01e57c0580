/*
 * Enum whose only constant is RequestError.
 */
package app.core;

public enum ErrorCode {
    RequestError;

    private ErrorCode() {
    }
}
