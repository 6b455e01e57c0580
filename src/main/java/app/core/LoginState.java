/*
 * Two-value enum telling whether a user is logged in or out.
 */
package app.core;

public enum LoginState {
    LOGGED_IN,
    LOGGED_OUT
}
