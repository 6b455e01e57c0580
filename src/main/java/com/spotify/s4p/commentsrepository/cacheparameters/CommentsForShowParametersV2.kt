/*
 * Holds the filter-list form of a show's comment request as an immutable value, with equality and
 * hashing over all six properties. It carries no show URI, and its two filters are lists, so the
 * order of their elements counts.
 */
package com.spotify.s4p.commentsrepository.cacheparameters

import app.core.CacheParameters
import com.squareup.moshi.JsonClass
import app.core.PrimaryFilter
import app.core.TypeFilter

@JsonClass(generateAdapter = true)
class CommentsForShowParametersV2(
    val token: String?,
    val primaryFilter: List<PrimaryFilter>,
    val typeFilter: List<TypeFilter>,
    val episodePageSize: Int,
    val commentsPageSize: Int,
    val onlyUnread: Boolean
) : CacheParameters {

    /**
     * Uses the same 31-multiplier fold as CommentsForShowParameters, with each list contributing
     * its element-wise hash. Lists [A, B] and [B, A] usually hash differently and never compare
     * equal.
     */
    override fun hashCode(): Int {
        var result = token?.hashCode() ?: 0
        result = result * 31 + primaryFilter.hashCode()
        result = result * 31 + typeFilter.hashCode()
        result = result * 31 + episodePageSize
        result = result * 31 + commentsPageSize
        return result * 31 + onlyUnread.hashCode()
    }

    /**
     * Compares exactly the properties hashCode uses, so equal instances always share a hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CommentsForShowParametersV2) {
            return false
        }
        if (token != other.token) {
            return false
        }
        if (primaryFilter != other.primaryFilter) {
            return false
        }
        if (typeFilter != other.typeFilter) {
            return false
        }
        if (episodePageSize != other.episodePageSize) {
            return false
        }
        if (commentsPageSize != other.commentsPageSize) {
            return false
        }
        return onlyUnread == other.onlyUnread
    }
}
