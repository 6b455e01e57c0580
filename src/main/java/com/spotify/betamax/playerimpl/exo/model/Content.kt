/*
 * Describes a content manifest with timing, stream profiles, encryption information and loudness
 * data. When the manifest has separate video and audio profile lists, those are used. Otherwise
 * the init block builds both lists from the combined profiles list, so callers read videoProfiles
 * and audioProfiles without knowing which form arrived.
 */
package com.spotify.betamax.playerimpl.exo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Content internal constructor(
    @Json(name = "segment_length") val segmentLength: Long,
    @param:Json(name = "start_time_millis") val startTimeMs: Long,
    @param:Json(name = "end_time_millis") val endTimeMs: Long,
    @param:Json(name = "profiles") private val profiles: List<Profile>?,
    @param:Json(name = "video_profiles") private val videoProfilesJson: List<VideoProfile>?,
    @param:Json(name = "audio_profiles") private val audioProfilesJson: List<AudioProfile>?,
    @param:Json(name = "encryption_infos") val encryptionInfos: List<EncryptionInfo>,
    @param:Json(name = "volume_gain_applied") val volumeGainApplied: Float? = null,
    @param:Json(name = "original_loudness") val originalLoudness: MeasuredLoudness? = null
) {
    /**
     * Built in init from the JSON lists and excluded from serialization, so they are never read
     * from JSON directly.
     */
    @Json(ignore = true)
    val audioProfiles: List<AudioProfile>
    @Json(ignore = true)
    val videoProfiles: List<VideoProfile>

    /**
     * A present video_profiles list, even an empty one, takes priority; if both lists are missing
     * the result is empty, and a profile with both codecs set shows up in the video and audio
     * lists alike.
     */
    init {
        // Legacy manifests only carry combined profiles; split them by which codec is set.
        videoProfiles = videoProfilesJson
                ?: (profiles
                ?.filter { profile: Profile -> profile.videoCodec != null }
                ?.map { profile: Profile ->
                    VideoProfile(
                        profile.id, profile.videoBitrate, profile.videoCodec,
                        profile.videoWidth, profile.videoHeight, profile.videoResolution,
                        profile.mimeType, profile.fileType, profile.maxBitrate, profile.encryptionIndices
                    )
                } ?: emptyList())
        // The filter ensures audioCodec is non-null before the !!; combined profiles become audio
        // profiles with language null and originalLanguage true.
        audioProfiles = audioProfilesJson
                ?: (profiles
                ?.filter { profile: Profile -> profile.audioCodec != null }
                ?.map { profile: Profile ->
                    AudioProfile(
                        profile.id, profile.audioBitrate, profile.audioCodec!!, profile.mimeType, profile.fileType,
                        profile.maxBitrate, profile.encryptionIndices,
                        null, true
                    )
                } ?: emptyList())
    }
}
