/*
 * Two-field request body; generateAdapter = true pairs it with
 * DeleteLibraryAudioRequestBodyJsonAdapter.
 */
package anchor.api.model.episodes

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteLibraryAudioRequestBody(
        val userId: Int,
        val isRejectedIfUsedInEpisode: Boolean)
