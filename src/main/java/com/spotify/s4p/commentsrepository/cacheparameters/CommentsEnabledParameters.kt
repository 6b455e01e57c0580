/*
 * Parameters object identified by showUri alone: equals and hashCode both use only that field, so
 * two instances built for the same show are interchangeable as map keys.
 */
package com.spotify.s4p.commentsrepository.cacheparameters

import app.core.CacheParameters
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CommentsEnabledParameters(
    val showUri: String
) : CacheParameters {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommentsEnabledParameters) return false

        if (showUri != other.showUri) return false

        return true
    }

    override fun hashCode(): Int {
        return showUri.hashCode()
    }
}
