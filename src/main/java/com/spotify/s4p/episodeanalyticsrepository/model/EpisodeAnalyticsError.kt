/*
 * Holds an error code and its info. The hash combines the hash of code with the hash of
 * info.displayMessage using the factor 31, while equality compares code and then the whole info.
 */
package com.spotify.s4p.episodeanalyticsrepository.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class EpisodeAnalyticsError(
  public val code: String,
  public val info: ErrorAnalyticsInfo,
) {
  public override fun hashCode(): Int = run {
    var result = code.hashCode()
    result = 31 * result + info.displayMessage.hashCode()
    result
  }

  public override fun equals(other: Any?): Boolean = run {
    if (this === other) return true
    if (other !is EpisodeAnalyticsError) return false
    val otherError = other as EpisodeAnalyticsError
    if (code != otherError.code) return false
    info == otherError.info
  }
}
