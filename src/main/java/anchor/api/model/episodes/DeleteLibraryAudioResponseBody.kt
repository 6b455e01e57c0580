/*
 * Response body whose derived isAudioUsedInEpisode is true only when status equals "conflict" and
 * kind equals "audioUsedInEpisode"; a null in either gives false.
 */
package anchor.api.model.episodes

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteLibraryAudioResponseBody(
        val status: String?,
        val kind: String?,
        val conflictingData: DeleteLibraryAudioConflictingData) {

    val isAudioUsedInEpisode: Boolean get() = (this.status == "conflict" &&
            this.kind == "audioUsedInEpisode")
}
