/*
 * Carries a discovery category in its JSON form, with each property bound to a key of the same
 * name.
 */
package anchor.api.model.discovery

import anchor.api.util.Dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unlike the other properties, content is non-nullable. A JSON object without a content list
 * therefore cannot produce this object.
 */
@JsonClass(generateAdapter = true)
data class DiscoveryCategoryDto(
    @Json(name = "name") var name: String?,
    @Json(name = "subtitle") var subtitle: String?,
    @Json(name = "isFavoritesCategory") var isFavoritesCategory: Boolean?,
    @Json(name = "doShowHeader") var doShowHeader: Boolean?,
    @Json(name = "limit") var limit: Int?,
    @Json(name = "isNumbered") var isNumbered: Boolean?,
    @Json(name = "content") var content: List<DiscoverCategoryItemDto>,
    @Json(name = "header") var header: String?,
    @Json(name = "subheader") var subheader: String?,
    @Json(name = "style") var style: String?,
): Dto
