/*
 * Parcelable holder of an audio's id, url, type, duration and episode id, with the ad cue points
 * placed on it.
 */
package anchor.view.sponsorships

import anchor.api.model.AdCuePoints

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class AdCuePointWaveformData(
    val audioId: Int?,
    val audioUrl: String?,
    val audioType: String?,
    val audioDuration: Int?,
    val episodeId: Int?,
    val adCuePoints: List<AdCuePoints>
) : Parcelable
