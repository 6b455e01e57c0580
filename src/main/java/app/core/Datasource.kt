package app.core

/** Answers an enqueue candidate with the episode's info, the event that RequestEffectHandler2 sends on. */
interface Datasource {
    suspend fun requestEpisodeInfo(candidate: EnqueueEpisodeCandidate): Any
}
