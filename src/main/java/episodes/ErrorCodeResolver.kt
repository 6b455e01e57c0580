package episodes

/**
 * Reads the error reason that saving an episode reports (written from its callers): 2 is an
 * episode with music that can't be edited, 3 a station not distributed, anything else a network
 * failure.
 */
object ErrorCodeResolver {

    enum class ErrorReason {
        NETWORK,
        EPISODE_IS_MUSIC_AND_TALK,
        STATION_IS_NOT_TAXI_DISTRIBUTED
    }

    fun resolve(errorReason: Int): ErrorReason = when (errorReason) {
        2 -> ErrorReason.EPISODE_IS_MUSIC_AND_TALK
        3 -> ErrorReason.STATION_IS_NOT_TAXI_DISTRIBUTED
        else -> ErrorReason.NETWORK
    }
}
