package anchor.repositories

/**
 * Why an episode could not be changed (written from its callers): the second reason is an episode
 * whose music-and-talk audio can't be edited, which has its own dialog.
 */
enum class EpisodeUpdateError {
    UNKNOWN,
    MUSIC_AND_TALK_NOT_EDITABLE
}
