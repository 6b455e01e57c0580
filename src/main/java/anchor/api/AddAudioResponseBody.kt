/*
 * Holds the reply after adding audio, and maps the raw rejection string to an enum each time the
 * property is read.
 */
package anchor.api

data class AddAudioResponseBody(
    val audioId: Int? = null,
    val modifyEpisodeRejectionReason: String? = null
) {
  enum class RejectionReason(val reason: String?) {
    NONE(null),
    PUBLISHED_MUSIC_AND_TALK_EPISODE("published_mt_episode");

    companion object {
      /**
       * A null string matches NONE, and any unknown string also falls back to NONE.
       */
      fun fromString(rejectionReason: String?): RejectionReason = RejectionReason.values().firstOrNull {
        it.reason == rejectionReason
      } ?: NONE
    }
  }

  val modifyEpisodeRejectionReasonEnum: RejectionReason
    get() = RejectionReason.fromString(modifyEpisodeRejectionReason)
}
