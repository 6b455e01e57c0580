/*
 * Request body for creating an episode, where only description has a default.
 */
package anchor.api.model.episodes

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateEpisodeRequest(
    var userId: Int,
    var title: String?,
    var description: String? = null,
    var hourOffset: Int
)
