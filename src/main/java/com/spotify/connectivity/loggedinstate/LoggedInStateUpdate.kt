/*
 * Two values, LOGIN and LOGOUT, naming changes of login state.
 */
package com.spotify.connectivity.loggedinstate

enum class LoggedInStateUpdate {
    LOGIN,
    LOGOUT
}
