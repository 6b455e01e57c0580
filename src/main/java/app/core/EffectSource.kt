package app.core

/** What CoroutineEffectHandler2 loads the one event it sends from. */
interface EffectSource {
    suspend fun load(): Any?
}
