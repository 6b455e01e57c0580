/*
 * Describes the station JSON object for Moshi: the generated adapter reads each listed key into
 * the matching property and writes it back under the same name. Every property is nullable, so a
 * missing or null key yields null instead of a parse failure, and callers must null-check each
 * field before use.
 */
package anchor.api.model.user

import anchor.api.util.Dto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StationDto(
    @Json(name = "callInShareUrl") val callInShareUrl: String?,
    @Json(name = "category") val category: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "doHideCreateTrailerPrompt") val doHideCreateTrailerPrompt: Boolean?,
    @Json(name = "externalUrls") val externalUrls: List<ExternalUrlDto>?,
    @Json(name = "fullResImageUrl") val fullResImageUrl: String?,
    @Json(name = "hasAnchorBrandingRemoved") val hasAnchorBrandingRemoved: Boolean?,
    @Json(name = "hasHiddenDefaultQABanner") val hasHiddenDefaultQABanner: Boolean?,
    @Json(name = "hasOptedOutOfDefaultQA") val hasOptedOutOfDefaultQA: Boolean?,
    @Json(name = "hasSupportersEnabled") val hasSupportersEnabled: Boolean?,
    @Json(name = "imageUrl") val imageUrl: String?,
    @Json(name = "isDistributedThroughAnchor") val isDistributedThroughAnchor: Boolean?,
    @Json(name = "isExplicit") val isExplicit: Boolean?,
    @Json(name = "isPodcastSetup") val isPodcastSetup: Boolean?,
    @Json(name = "isUserEmailInRss") val isUserEmailInRss: Boolean?,
    @Json(name = "language") val language: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "podcastAuthorName") val podcastAuthorName: String?,
    @Json(name = "podcastCategory") val podcastCategory: PodcastCategoryDto?,
    @Json(name = "podcastDistributionStatus") val podcastDistributionStatus: String?,
    @Json(name = "podcastTrailerEpisodeId") val podcastTrailerEpisodeId: Int?,
    @Json(name = "rssFeedUrl") val rssFeedUrl: String?,
    @Json(name = "shareUrl") val shareUrl: String?,
    @Json(name = "spotifyDistributionCelebratoryState") val spotifyDistributionCelebratoryState: String?,
    @Json(name = "spotifyDistributionStatus") val spotifyDistributionStatus: String?,
    @Json(name = "stationId") val stationId: String?,
    @Json(name = "supportedDistributionPlatformDisplayNames") val supportedDistributionPlatformDisplayNames: List<String>?,
    @Json(name = "vanitySlug") val vanitySlug: String?
) : Dto
