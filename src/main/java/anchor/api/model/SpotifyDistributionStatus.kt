/*
 * Maps a wire string to a status by exact match. Null or unknown input falls back to OFF.
 */
package anchor.api.model

enum class SpotifyDistributionStatus(val value: String) {
  ON("on"),
  OFF("off"),
  PENDING("pending");
  companion object {
    fun fromString(value: String?): SpotifyDistributionStatus {
      return values().find { it.value == value } ?: OFF
    }
  }
}
