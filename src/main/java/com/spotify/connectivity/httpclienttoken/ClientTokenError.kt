/*
 * Models a failed client token with a code and description.
 */
package com.spotify.connectivity.httpclienttoken

data class ClientTokenError(
    val errorCode: Int,
    val errorDescription: String
) : ClientToken() {
    /**
     * The inherited toString is used, so the code and description are not printed.
     */
    override fun toString(): String = super.toString()
}
