/*
 * Error categories; only one, REQUEST_ERROR, is defined.
 */
package app.core;

public enum ErrorKind {
    REQUEST_ERROR;

    ErrorKind() {
    }
}
