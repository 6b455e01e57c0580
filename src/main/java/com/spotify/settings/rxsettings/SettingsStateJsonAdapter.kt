/*
 * Converts SettingsState to and from JSON with Moshi, mapping each of its 23 properties to a fixed
 * snake_case key. Reading walks the object once and matches each key against the options table by
 * index. It decodes each value with one of three shared primitive adapters and, only after the
 * closing brace, checks that every key was seen before calling the constructor. Writing emits all
 * 23 keys in the same order as the table. The options list, the when branches, the missing-key
 * checks and the writes must agree on key names and positions, because nothing else ties them
 * together.
 */
package com.spotify.settings.rxsettings

import app.core.Strings2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * The Moshi instance is used only during construction to look up the three value adapters; it is
 * not stored.
 */
class SettingsStateJsonAdapter(moshi: Moshi) : JsonAdapter<SettingsState>() {
    /**
     * A key's position in this list is the index that selectName returns, and each when branch
     * below hard-codes that index: "webgate_url" sits at 16, so branch 16 fills webgateUrl.
     * Inserting a key anywhere but the end shifts every later index and sends later values to the
     * wrong property or type.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
            "offline_mode",
            "play_explicit_content",
            "private_session",
            "download_over_3g",
            "download_quality",
            "stream_quality",
            "stream_non_metered_quality",
            "allow_audio_quality_downgrade",
            "gapless",
            "automix",
            "normalize",
            "loudness_environment",
            "crossfade",
            "crossfade_time_seconds",
            "show_unavailable_tracks",
            "local_devices_only",
            "webgate_url",
            "download_preferred_resource_type",
            "downmix",
            "on_the_fly_normalizer",
            "parrot",
            "crossfeed",
            "crossfeed_intensity"
    )
    /**
     * One boolean adapter serves all 15 Boolean properties; the name argument only labels a failed
     * lookup and here names the first property that uses it.
     */
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "offlineMode")
    /**
     * Shared by the 7 Int properties and likewise looked up only once.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "downloadQuality")
    /**
     * Used only for webgateUrl, the one String property.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "webgateUrl")

    /**
     * Either returns a fully populated SettingsState or throws; it never returns null, and input
     * that is not a JSON object fails at beginObject.
     */
    override fun fromJson(reader: JsonReader): SettingsState {
        reader.beginObject()
        // Each local starts as null to mean its key has not been seen yet, so a real false or 0
        // can still be told apart from absence.
        var offlineMode: Boolean? = null
        var playExplicitContent: Boolean? = null
        var privateSession: Boolean? = null
        var downloadOver3g: Boolean? = null
        var downloadQuality: Int? = null
        var streamQuality: Int? = null
        var streamNonMeteredQuality: Int? = null
        var allowAudioQualityDowngrade: Boolean? = null
        var gapless: Boolean? = null
        var automix: Boolean? = null
        var normalize: Boolean? = null
        var loudnessEnvironment: Int? = null
        var crossfade: Boolean? = null
        var crossfadeTimeSeconds: Int? = null
        var showUnavailableTracks: Boolean? = null
        var localDevicesOnly: Boolean? = null
        var webgateUrl: String? = null
        var downloadPreferredResourceType: Int? = null
        var downmix: Boolean? = null
        var onTheFlyNormalizer: Boolean? = null
        var parrot: Boolean? = null
        var crossfeed: Boolean? = null
        var crossfeedIntensity: Int? = null
        // Keys may arrive in any order. A key that appears twice is decoded twice and the later
        // value wins, e.g. {"gapless":true,"gapless":false} leaves gapless false.
        while (reader.hasNext()) {
            // selectName consumes the name only when it matches an option and then returns its
            // index. When nothing matches, it returns -1 and leaves the name unread, so the -1
            // branch has to skip both the name and the value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: skip its name and value.
                    reader.skipName()
                    // If the reader was set to fail on unknown names, these skips throw instead of
                    // ignoring the key.
                    reader.skipValue()
                }
                // Every branch decodes the value and then rejects a null result with an error that
                // names both the Kotlin property and the JSON key. A key that is present but null
                // therefore fails here, instead of being reported later as missing.
                0 -> {
                    offlineMode = booleanAdapter.fromJson(reader)
                    if (offlineMode == null) {
                        throw Util.unexpectedNull("offlineMode", "offline_mode", reader)
                    }
                }
                1 -> {
                    playExplicitContent = booleanAdapter.fromJson(reader)
                    if (playExplicitContent == null) {
                        throw Util.unexpectedNull("playExplicitContent", "play_explicit_content", reader)
                    }
                }
                2 -> {
                    privateSession = booleanAdapter.fromJson(reader)
                    if (privateSession == null) {
                        throw Util.unexpectedNull("privateSession", "private_session", reader)
                    }
                }
                3 -> {
                    downloadOver3g = booleanAdapter.fromJson(reader)
                    if (downloadOver3g == null) {
                        throw Util.unexpectedNull("downloadOver3g", "download_over_3g", reader)
                    }
                }
                4 -> {
                    downloadQuality = intAdapter.fromJson(reader)
                    if (downloadQuality == null) {
                        throw Util.unexpectedNull("downloadQuality", "download_quality", reader)
                    }
                }
                5 -> {
                    streamQuality = intAdapter.fromJson(reader)
                    if (streamQuality == null) {
                        throw Util.unexpectedNull("streamQuality", "stream_quality", reader)
                    }
                }
                6 -> {
                    streamNonMeteredQuality = intAdapter.fromJson(reader)
                    if (streamNonMeteredQuality == null) {
                        throw Util.unexpectedNull("streamNonMeteredQuality", "stream_non_metered_quality", reader)
                    }
                }
                7 -> {
                    allowAudioQualityDowngrade = booleanAdapter.fromJson(reader)
                    if (allowAudioQualityDowngrade == null) {
                        throw Util.unexpectedNull("allowAudioQualityDowngrade", "allow_audio_quality_downgrade", reader)
                    }
                }
                8 -> {
                    gapless = booleanAdapter.fromJson(reader)
                    if (gapless == null) {
                        throw Util.unexpectedNull("gapless", "gapless", reader)
                    }
                }
                9 -> {
                    automix = booleanAdapter.fromJson(reader)
                    if (automix == null) {
                        throw Util.unexpectedNull("automix", "automix", reader)
                    }
                }
                10 -> {
                    normalize = booleanAdapter.fromJson(reader)
                    if (normalize == null) {
                        throw Util.unexpectedNull("normalize", "normalize", reader)
                    }
                }
                11 -> {
                    loudnessEnvironment = intAdapter.fromJson(reader)
                    if (loudnessEnvironment == null) {
                        throw Util.unexpectedNull("loudnessEnvironment", "loudness_environment", reader)
                    }
                }
                12 -> {
                    crossfade = booleanAdapter.fromJson(reader)
                    if (crossfade == null) {
                        throw Util.unexpectedNull("crossfade", "crossfade", reader)
                    }
                }
                13 -> {
                    crossfadeTimeSeconds = intAdapter.fromJson(reader)
                    if (crossfadeTimeSeconds == null) {
                        throw Util.unexpectedNull("crossfadeTimeSeconds", "crossfade_time_seconds", reader)
                    }
                }
                14 -> {
                    showUnavailableTracks = booleanAdapter.fromJson(reader)
                    if (showUnavailableTracks == null) {
                        throw Util.unexpectedNull("showUnavailableTracks", "show_unavailable_tracks", reader)
                    }
                }
                15 -> {
                    localDevicesOnly = booleanAdapter.fromJson(reader)
                    if (localDevicesOnly == null) {
                        throw Util.unexpectedNull("localDevicesOnly", "local_devices_only", reader)
                    }
                }
                // webgateUrl is stored as given, and only a null result is rejected; nothing here
                // checks its content.
                16 -> {
                    webgateUrl = stringAdapter.fromJson(reader)
                    if (webgateUrl == null) {
                        throw Util.unexpectedNull("webgateUrl", "webgate_url", reader)
                    }
                }
                17 -> {
                    downloadPreferredResourceType = intAdapter.fromJson(reader)
                    if (downloadPreferredResourceType == null) {
                        throw Util.unexpectedNull("downloadPreferredResourceType", "download_preferred_resource_type", reader)
                    }
                }
                // The local is named after the JSON key, but the error names the property
                // stereoMonoDownmixer to match SettingsState.
                18 -> {
                    downmix = booleanAdapter.fromJson(reader)
                    if (downmix == null) {
                        throw Util.unexpectedNull("stereoMonoDownmixer", "downmix", reader)
                    }
                }
                19 -> {
                    onTheFlyNormalizer = booleanAdapter.fromJson(reader)
                    if (onTheFlyNormalizer == null) {
                        throw Util.unexpectedNull("onTheFlyNormalizer", "on_the_fly_normalizer", reader)
                    }
                }
                20 -> {
                    parrot = booleanAdapter.fromJson(reader)
                    if (parrot == null) {
                        throw Util.unexpectedNull("parrot", "parrot", reader)
                    }
                }
                21 -> {
                    crossfeed = booleanAdapter.fromJson(reader)
                    if (crossfeed == null) {
                        throw Util.unexpectedNull("crossfeed", "crossfeed", reader)
                    }
                }
                // This is the highest index, so a key appended to the options table needs a new
                // branch 23 here.
                22 -> {
                    crossfeedIntensity = intAdapter.fromJson(reader)
                    if (crossfeedIntensity == null) {
                        throw Util.unexpectedNull("crossfeedIntensity", "crossfeed_intensity", reader)
                    }
                }
            }
        }
        // The closing brace is consumed before any check, so a missing-key error is raised only
        // after the whole object has been read.
        reader.endObject()
        // The checks run in constructor order and stop at the first gap, so only one missing key
        // is reported. An empty object {} fails on offline_mode, and an object lacking only
        // gapless and parrot fails on gapless.
        if (offlineMode == null) throw Util.missingProperty("offlineMode", "offline_mode", reader)
        if (playExplicitContent == null) throw Util.missingProperty("playExplicitContent", "play_explicit_content", reader)
        if (privateSession == null) throw Util.missingProperty("privateSession", "private_session", reader)
        if (downloadOver3g == null) throw Util.missingProperty("downloadOver3g", "download_over_3g", reader)
        if (downloadQuality == null) throw Util.missingProperty("downloadQuality", "download_quality", reader)
        if (streamQuality == null) throw Util.missingProperty("streamQuality", "stream_quality", reader)
        if (streamNonMeteredQuality == null) throw Util.missingProperty("streamNonMeteredQuality", "stream_non_metered_quality", reader)
        if (allowAudioQualityDowngrade == null) throw Util.missingProperty("allowAudioQualityDowngrade", "allow_audio_quality_downgrade", reader)
        if (gapless == null) throw Util.missingProperty("gapless", "gapless", reader)
        if (automix == null) throw Util.missingProperty("automix", "automix", reader)
        if (normalize == null) throw Util.missingProperty("normalize", "normalize", reader)
        if (loudnessEnvironment == null) throw Util.missingProperty("loudnessEnvironment", "loudness_environment", reader)
        if (crossfade == null) throw Util.missingProperty("crossfade", "crossfade", reader)
        if (crossfadeTimeSeconds == null) throw Util.missingProperty("crossfadeTimeSeconds", "crossfade_time_seconds", reader)
        if (showUnavailableTracks == null) throw Util.missingProperty("showUnavailableTracks", "show_unavailable_tracks", reader)
        if (localDevicesOnly == null) throw Util.missingProperty("localDevicesOnly", "local_devices_only", reader)
        if (webgateUrl == null) throw Util.missingProperty("webgateUrl", "webgate_url", reader)
        if (downloadPreferredResourceType == null) throw Util.missingProperty("downloadPreferredResourceType", "download_preferred_resource_type", reader)
        // As in branch 18, the error names the property stereoMonoDownmixer even though the local
        // follows the key downmix.
        if (downmix == null) throw Util.missingProperty("stereoMonoDownmixer", "downmix", reader)
        if (onTheFlyNormalizer == null) throw Util.missingProperty("onTheFlyNormalizer", "on_the_fly_normalizer", reader)
        if (parrot == null) throw Util.missingProperty("parrot", "parrot", reader)
        if (crossfeed == null) throw Util.missingProperty("crossfeed", "crossfeed", reader)
        if (crossfeedIntensity == null) throw Util.missingProperty("crossfeedIntensity", "crossfeed_intensity", reader)

        // Past the checks, every local is smart-cast to non-null, and the arguments go by position
        // in SettingsState's declaration order. Swapping two of the same type, such as the Int
        // qualities, would still compile but would fill the wrong properties.
        return SettingsState(
                offlineMode,
                playExplicitContent,
                privateSession,
                downloadOver3g,
                downloadQuality,
                streamQuality,
                streamNonMeteredQuality,
                allowAudioQualityDowngrade,
                gapless,
                automix,
                normalize,
                loudnessEnvironment,
                crossfade,
                crossfadeTimeSeconds,
                showUnavailableTracks,
                localDevicesOnly,
                webgateUrl,
                downloadPreferredResourceType,
                downmix,
                onTheFlyNormalizer,
                parrot,
                crossfeed,
                crossfeedIntensity
        )
    }

    /**
     * The nullable parameter comes from JsonAdapter's generic signature, but this adapter refuses
     * null; wrapping it with nullSafe() lets a null value be written as JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value: SettingsState?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 23 keys are written every time, under the same names as the options table, so output
        // read back through fromJson supplies every key it requires.
        writer.beginObject()
        writer.name("offline_mode")
        booleanAdapter.toJson(writer, value.offlineMode)
        writer.name("play_explicit_content")
        booleanAdapter.toJson(writer, value.playExplicitContent)
        writer.name("private_session")
        booleanAdapter.toJson(writer, value.privateSession)
        writer.name("download_over_3g")
        booleanAdapter.toJson(writer, value.downloadOver3g)
        writer.name("download_quality")
        intAdapter.toJson(writer, value.downloadQuality)
        writer.name("stream_quality")
        intAdapter.toJson(writer, value.streamQuality)
        writer.name("stream_non_metered_quality")
        intAdapter.toJson(writer, value.streamNonMeteredQuality)
        writer.name("allow_audio_quality_downgrade")
        booleanAdapter.toJson(writer, value.allowAudioQualityDowngrade)
        writer.name("gapless")
        booleanAdapter.toJson(writer, value.gapless)
        writer.name("automix")
        booleanAdapter.toJson(writer, value.automix)
        writer.name("normalize")
        booleanAdapter.toJson(writer, value.normalize)
        writer.name("loudness_environment")
        intAdapter.toJson(writer, value.loudnessEnvironment)
        writer.name("crossfade")
        booleanAdapter.toJson(writer, value.crossfade)
        writer.name("crossfade_time_seconds")
        intAdapter.toJson(writer, value.crossfadeTimeSeconds)
        writer.name("show_unavailable_tracks")
        booleanAdapter.toJson(writer, value.showUnavailableTracks)
        writer.name("local_devices_only")
        booleanAdapter.toJson(writer, value.localDevicesOnly)
        writer.name("webgate_url")
        stringAdapter.toJson(writer, value.webgateUrl)
        writer.name("download_preferred_resource_type")
        intAdapter.toJson(writer, value.downloadPreferredResourceType)
        // The key downmix is filled from stereoMonoDownmixer, mirroring branch 18 of fromJson.
        writer.name("downmix")
        booleanAdapter.toJson(writer, value.stereoMonoDownmixer)
        writer.name("on_the_fly_normalizer")
        booleanAdapter.toJson(writer, value.onTheFlyNormalizer)
        writer.name("parrot")
        booleanAdapter.toJson(writer, value.parrot)
        writer.name("crossfeed")
        booleanAdapter.toJson(writer, value.crossfeed)
        writer.name("crossfeed_intensity")
        intAdapter.toJson(writer, value.crossfeedIntensity)
        writer.endObject()
    }

    override fun toString(): String {
        // The label is built through Strings2 from constants only and never from the adapter's
        // fields or from any SettingsState.
        return Strings2.build(35, "GeneratedJsonAdapter(SettingsState)")
    }
}
