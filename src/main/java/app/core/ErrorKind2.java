/*
 * Two error categories: a failed request and a blocked delete.
 */
package app.core;

public enum ErrorKind2 {
    RequestError,
    BlockedDeleteError
}
