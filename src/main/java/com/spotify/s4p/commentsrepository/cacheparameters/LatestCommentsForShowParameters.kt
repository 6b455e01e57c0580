/*
 * Parameter set whose equals and hashCode cover all five fields, so any difference in token,
 * filters or page size makes a distinct key.
 */
package com.spotify.s4p.commentsrepository.cacheparameters

import app.core.CacheParameters
import app.core.PrimaryFilter
import app.core.SecondaryFilter
import app.core.TypeFilter
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LatestCommentsForShowParameters(
    val token: String?,
    val primaryFilter: PrimaryFilter,
    val typeFilters: List<TypeFilter>,
    val secondaryFilter: List<SecondaryFilter>,
    val pageSize: Int
) : CacheParameters {
    /**
     * Standard 31-multiplier hash over the fields in declaration order. A null token seeds the
     * hash with 0, and pageSize is added as its raw value, so equal objects always hash equally.
     */
    override fun hashCode(): Int {
        var result = token?.hashCode() ?: 0
        result = 31 * result + primaryFilter.hashCode()
        result = 31 * result + typeFilters.hashCode()
        result = 31 * result + secondaryFilter.hashCode()
        result = 31 * result + pageSize
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LatestCommentsForShowParameters) return false
        if (token != other.token) return false
        if (primaryFilter != other.primaryFilter) return false
        // List equality compares elements in order, so the same filters in a different order count
        // as different parameters.
        if (typeFilters != other.typeFilters) return false
        if (secondaryFilter != other.secondaryFilter) return false
        if (pageSize != other.pageSize) return false

        return true
    }
}
