/*
 * Defines an exception whose message and reason are both fixed, so equals and hashCode, which
 * compare only reason, treat every instance as equal.
 */
package com.spotify.s4p.wrappedbannerapi.impl

class BannerServiceException : Exception("WrappedBannerService") {

    val reason: String = "ParentLogger not set"

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is BannerServiceException -> false
            reason != other.reason -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        return reason.hashCode()
    }

}
