/*
 * Holds a station's metadata as decoded from or encoded to JSON with Moshi, as a flat set of
 * nullable flags and text values. All properties default to null, so a key missing from the
 * payload decodes as null rather than failing. Three properties are read-only after decoding; the
 * rest can be reassigned in place, and copy() can produce changed versions of any of them.
 */
package anchor.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StationMetadataDto (
    @Json(name = "isSaiAndDaiFullyActivated") val isSaiAndDaiFullyActivated: Boolean? = null,
    @Json(name = "megaphoneMigrationStatus") val megaphoneMigrationStatus: String? = null,
    @Json(name = "isStudioCreator") val isStudioCreator: Boolean? = null,
    @Json(name = "defaultProfileHeaderColor") var defaultProfileHeaderColor: String? = null,
    @Json(name = "distributionEligibilityForPaywalls") var distributionEligibilityForPaywalls: String? = null,
    @Json(name = "hasAnchorBrandingRemoved") var hasAnchorBrandingRemoved: Boolean? = null,
    @Json(name = "hasHiddenDefaultQABanner") var hasHiddenDefaultQABanner: Boolean? = null,
    @Json(name = "hasInternationalSponsorships") var hasInternationalSponsorships: Boolean? = null,
    @Json(name = "hasOptedOutOfDefaultQA") var hasOptedOutOfDefaultQA: Boolean? = null,
    @Json(name = "isAdCategoryExclusionsEnabled") var isAdCategoryExclusionsEnabled: Boolean? = null,
    @Json(name = "isExternalSyndicationSetup") var isExternalSyndicationSetup: Boolean? = null,
    @Json(name = "isPublicCallinHiddenFromWeb") var isPublicCallinHiddenFromWeb: Boolean? = null,
    @Json(name = "isPublicCallinShownInRSS") var isPublicCallinShownInRSS: Boolean? = null,
    @Json(name = "isRssFeedDisabled") var isRssFeedDisabled: Boolean? = null,
    @Json(name = "isSaiAndDaiEnabled") var isSaiAndDaiEnabled: Boolean? = null,
    @Json(name = "isStationMarkedAsSpam") var isStationMarkedAsSpam: Boolean? = null,
    @Json(name = "isStationOver30DaysOld") var isStationOver30DaysOld: Boolean? = null,
    @Json(name = "language") var language: String? = null,
    @Json(name = "podcastAuthorName") var podcastAuthorName: String? = null,
    @Json(name = "podcastCategory") var podcastCategory: String? = null,
    @Json(name = "podcastDescription") var podcastDescription: String? = null,
    @Json(name = "podcastImage") var podcastImage: String? = null,
    @Json(name = "podcastImage400") var podcastImage400: String? = null,
    @Json(name = "podcastLanguage") var podcastLanguage: String? = null,
    @Json(name = "podcastName") var podcastName: String? = null,
    @Json(name = "hasAcceptedAdTOS") var hasAcceptedAdTOS: Boolean? = null,
    @Json(name = "isPWSetup") var isPWSetup: Boolean? = null
)
