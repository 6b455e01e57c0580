package app.core

/** Makes the thumbnail that a string effect asks for; the result goes out as the event. */
interface SkipService {
    suspend fun generateThumbnail(payload: String): Any
}
