/*
 * Reads and writes EpisodeFileStatusResponse as JSON through Moshi, handing episode and podcast to
 * adapters taken from the Moshi instance. fromJson records in i whether the podcast key appeared.
 * It then calls the primary constructor when the key was present, or the cached default-argument
 * constructor when it was absent, so the class's own default fills podcast. episode is required on
 * both paths.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EpisodeFileStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeFileStatusResponse>() {
    val options: JsonReader.Options = JsonReader.Options.of("episode", "podcast")
    val episodeAdapter: JsonAdapter<Episode> = moshi.adapter(Episode::class.java, emptySet(), "episode")
    val podcastAdapter: JsonAdapter<PodcastResponse> = moshi.adapter(PodcastResponse::class.java, emptySet(), "podcast")

    @Volatile
    var constructorRef: Constructor<EpisodeFileStatusResponse>? = null

    override fun fromJson(reader: JsonReader): EpisodeFileStatusResponse {
        reader.beginObject()
        // -1 keeps bit 1 set, meaning podcast takes its default. -3 is -1 with bit 1 (0x2)
        // cleared, and that is the only change this adapter makes, so it is assigned directly
        // instead of masked.
        var i = -1
        var episode: Episode? = null
        var podcastResponse: PodcastResponse? = null
        while (reader.hasNext()) {
            val index = reader.selectName(this.options)
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
            } else if (index == 0) {
                episode = this.episodeAdapter.fromJson(reader)
                if (episode == null) {
                    throw Util.unexpectedNull("episode", "episode", reader)
                }
            } else if (index == 1) {
                podcastResponse = this.podcastAdapter.fromJson(reader)
                // Set even when podcast is JSON null, so an explicit null is passed instead of the
                // default; here the default is null as well.
                i = -3
            }
        }
        reader.endObject()
        // The podcast was present: call the primary constructor directly.
        if (i == -3) {
            if (episode != null) {
                // episode is checked after the loop, so a missing episode is reported only once
                // the whole object has been read.
                return EpisodeFileStatusResponse(episode, podcastResponse)
            }
            throw Util.missingProperty("episode", "episode", reader)
        }
        // The podcast was absent: use the synthetic constructor so its default applies.
        val constructor: Constructor<EpisodeFileStatusResponse> = this.constructorRef
            ?: EpisodeFileStatusResponse::class.java.getDeclaredConstructor(Episode::class.java, PodcastResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The constructor above takes the two properties, the Int mask and Kotlin's marker type.
        // Here the mask is always -1, so podcast comes from its default, and the marker is passed
        // as null.
        if (episode != null) {
            return constructor.newInstance(episode, podcastResponse, i, null)
        }
        throw Util.missingProperty("episode", "episode", reader)
    }

    override fun toJson(writer: JsonWriter, episodeFileStatusResponse: EpisodeFileStatusResponse?) {
        if (episodeFileStatusResponse == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("episode")
        this.episodeAdapter.toJson(writer, episodeFileStatusResponse.episode)
        writer.name("podcast")
        this.podcastAdapter.toJson(writer, episodeFileStatusResponse.podcast)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(EpisodeFileStatusResponse)"
    }
}
