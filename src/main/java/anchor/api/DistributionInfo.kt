/*
 * Moshi model for distribution settings: rssFeedUrl and podcastAuthorEmail may be null, and every
 * other field must be present and non-null.
 */
package anchor.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DistributionInfo(
    val rssFeedUrl: String?,
    val platforms: List<ExternalPlatform>,
    val isRssFeedEnabled: Boolean,
    val canEnableRss: Boolean,
    val isEnterprisePodcast: Boolean,
    val vanitySlug: String,
    val podcastAuthorEmail: String?
)
