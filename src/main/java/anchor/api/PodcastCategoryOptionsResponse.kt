/*
 * Wraps the podcast category options, as a list that is never null.
 */
package anchor.api

import anchor.api.model.PodcastCategory

data class PodcastCategoryOptionsResponse(
    var podcastCategoryOptions: List<PodcastCategory>,
)
