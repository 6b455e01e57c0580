/*
 * Holds the settings for one request of a show's comments as an immutable value whose equality and
 * hash cover all eight properties. Two separately built instances with the same values therefore
 * compare equal and fall into the same bucket of a hash-based collection. Moshi reads and writes
 * it through the companion adapter that the JsonClass annotation asks for.
 */
package com.spotify.s4p.commentsrepository.cacheparameters

import app.core.CacheParameters
import com.squareup.moshi.JsonClass
import p.ListOrder
import p.PageFilter

@JsonClass(generateAdapter = true)
class CommentsForShowParameters(
    val showUri: String,
    val token: String?,
    val listOrder: ListOrder,
    val episodePageSize: Int,
    val commentsPageSize: Int,
    val onlyUnread: Boolean,
    val pageFilter: PageFilter,
    val replies: Int
) : CacheParameters {

    /**
     * Folds each property into a running total, multiplying by 31 before each step and wrapping
     * silently on Int overflow. A null token adds 0, and the Int properties go in as their raw
     * values, so raising replies from 2 to 3 raises the hash by exactly 1.
     */
    override fun hashCode(): Int {
        var result = showUri.hashCode()
        result = result * 31 + (token?.hashCode() ?: 0)
        result = result * 31 + listOrder.hashCode()
        result = result * 31 + episodePageSize
        result = result * 31 + commentsPageSize
        result = result * 31 + onlyUnread.hashCode()
        result = result * 31 + pageFilter.hashCode()
        return result * 31 + replies
    }

    /**
     * Checks the same eight properties that hashCode uses, which keeps the two methods consistent:
     * equal objects always get equal hashes. A property added to one method has to be added to the
     * other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CommentsForShowParameters) {
            return false
        }
        if (showUri != other.showUri) {
            return false
        }
        if (token != other.token) {
            return false
        }
        if (listOrder != other.listOrder) {
            return false
        }
        if (episodePageSize != other.episodePageSize) {
            return false
        }
        if (commentsPageSize != other.commentsPageSize) {
            return false
        }
        if (onlyUnread != other.onlyUnread) {
            return false
        }
        if (pageFilter != other.pageFilter) {
            return false
        }
        return replies == other.replies
    }
}
