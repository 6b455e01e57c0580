package q

/** Where an episode selection came from; only the default source is named by the code. */
enum class EpisodeSelectionSource {
    DEFAULT
}
