/*
 * Pairs a user id with the isRejectedIfUsedInEpisode flag.
 */
package anchor.api

class DeleteLibraryAudioRequestBody (
    val userId: String,
    val isRejectedIfUsedInEpisode: Boolean
)
