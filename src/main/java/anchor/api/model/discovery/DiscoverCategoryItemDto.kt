/*
 * JSON transfer form of a discovery category item, carrying the same nullable fields as
 * DiscoverCategoryItem but no user; Moshi generates its adapter from the annotated constructor.
 */
package anchor.api.model.discovery

import anchor.api.util.Dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscoverCategoryItemDto(
    @Json(name="type")               var type: String?,
    @Json(name="id")                   var id: Int?,
    @Json(name="primaryText")   var primaryText: String?,
    @Json(name="secondaryText") var secondaryText: String?,
    @Json(name="imageUrl")           var imageUrl: String?,
    @Json(name="badgeNumber")     var badgeNumber: Int?,
    @Json(name="doHideWithSponsorships") var doHideWithSponsorships: Boolean?,
) : Dto
