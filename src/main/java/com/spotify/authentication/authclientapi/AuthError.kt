/*
 * Optional code and message; toString shows only class name and hash code.
 */
package com.spotify.authentication.authclientapi

data class AuthError(
    val code: Int?,
    val message: String?
) {
    override fun toString(): String = super.toString()
}
