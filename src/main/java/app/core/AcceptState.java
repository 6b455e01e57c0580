/*
 * Enumerates four acceptance states, including a loading state and an error state.
 */
package app.core;

public enum AcceptState {
    ACCEPTED,
    ACCEPT_LOADING,
    NOT_ACCEPTED,
    ERROR
}
