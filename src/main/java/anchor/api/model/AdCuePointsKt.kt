/*
 * Treats two ad cue points as matching by id, start time, count and placement, ignoring creation
 * times.
 */
package anchor.api.model

fun AdCuePoints.isSame(other: AdCuePoints): Boolean = episodeStreamingAdCuePointId == other.episodeStreamingAdCuePointId && startTime == other.startTime && adCount == other.adCount && placementType == other.placementType
