/*
 * Declares one read-only property, loggedInUpdates, typed as UpdateStream.
 */
package com.spotify.connectivity.loggedinstate

import app.core.UpdateStream

interface LoggedInStateApi {
    val loggedInUpdates: UpdateStream
}
