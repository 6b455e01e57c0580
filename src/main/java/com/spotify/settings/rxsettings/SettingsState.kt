/*
 * Holds one immutable set of settings values exchanged as a JSON object, with one property per
 * key. Each @Json annotation gives the key, and it differs from the Kotlin name in most cases,
 * most sharply for stereoMonoDownmixer, which is stored under downmix. All 23 properties are
 * non-null and have no defaults, so decoding needs every key. As a data class, its equals,
 * hashCode and copy cover every property.
 */
package com.spotify.settings.rxsettings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi look for the class SettingsStateJsonAdapter in this package
 * instead of using reflection, so renaming either class breaks that lookup.
 */
@JsonClass(generateAdapter = true)
data class SettingsState(
        @Json(name = "offline_mode") val offlineMode: Boolean,
        @Json(name = "play_explicit_content") val playExplicitContent: Boolean,
        @Json(name = "private_session") val privateSession: Boolean,
        @Json(name = "download_over_3g") val downloadOver3g: Boolean,
        @Json(name = "download_quality") val downloadQuality: Int,
        @Json(name = "stream_quality") val streamQuality: Int,
        @Json(name = "stream_non_metered_quality") val streamNonMeteredQuality: Int,
        @Json(name = "allow_audio_quality_downgrade") val allowAudioQualityDowngrade: Boolean,
        @Json(name = "gapless") val gapless: Boolean,
        @Json(name = "automix") val automix: Boolean,
        @Json(name = "normalize") val normalize: Boolean,
        @Json(name = "loudness_environment") val loudnessEnvironment: Int,
        @Json(name = "crossfade") val crossfade: Boolean,
        @Json(name = "crossfade_time_seconds") val crossfadeTimeSeconds: Int,
        @Json(name = "show_unavailable_tracks") val showUnavailableTracks: Boolean,
        @Json(name = "local_devices_only") val localDevicesOnly: Boolean,
        @Json(name = "webgate_url") val webgateUrl: String,
        @Json(name = "download_preferred_resource_type") val downloadPreferredResourceType: Int,
        @Json(name = "downmix") val stereoMonoDownmixer: Boolean,
        @Json(name = "on_the_fly_normalizer") val onTheFlyNormalizer: Boolean,
        @Json(name = "parrot") val parrot: Boolean,
        @Json(name = "crossfeed") val crossfeed: Boolean,
        @Json(name = "crossfeed_intensity") val crossfeedIntensity: Int
) { }
