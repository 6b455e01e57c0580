/*
 * Holds a status, a kind and the conflicting data.
 */
package anchor.api

class DeleteLibraryAudioResponseBody (
    val status: String?,
    val kind: String?,
    val conflictingData: DeleteLibraryAudioConflictingData
) {
    /**
     * A null status or kind compares unequal, so it yields false.
     */
    fun isAudioUsedInEpisode(): Boolean =
            status == "conflict" && kind == "audioUsedInEpisode"
}
