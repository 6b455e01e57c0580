/*
 * Request payload in which only userId is required; the other fields default to null or false.
 */
package anchor.api

data class DistributionRequest(
        val userId: Int,
        val isRssFeedEnabled: Boolean? = null,
        val externalLinks: Map<String, String>? = null,
        val podcastAuthorEmail: String? = null,
        val removePodcastAuthorEmail: Boolean = false
)
