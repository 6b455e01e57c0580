/*
 * Exception type that can only be built from a message string.
 */
package com.spotify.cosmos.rxrouter

class CosmosException : Exception {
    companion object {
        private const val serialVersionUID = -9094328986537932508L
    }

    constructor(message: String) : super(message)

}
