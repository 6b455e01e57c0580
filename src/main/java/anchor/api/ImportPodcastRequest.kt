/*
 * Bundles the user id and RSS feed URL for a podcast import request; both are required and
 * mutable.
 */
package anchor.api

data class ImportPodcastRequest(
    var userId: Int,
    var rssFeedUrl: String
)
