/*
 * Converts EpisodesWithoutPollsResponse to and from JSON, where episodes is required and pageToken
 * is optional. A bit mask records whether pageToken appeared. It decides between the direct
 * constructor and a cached reflective constructor that applies defaults.
 */
package com.spotify.s4p.pollrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @see EpisodesWithoutPollsResponse
 */
class EpisodesWithoutPollsResponseJsonAdapter(moshi: Moshi) :
		JsonAdapter<EpisodesWithoutPollsResponse>() {
	private val jsonNames: JsonReader.Options = JsonReader.Options.of("episodes", "pageToken")
	private val episodesAdapter: JsonAdapter<List<SimpleEpisode>> =
			moshi.adapter<List<SimpleEpisode>>(Types.newParameterizedType(List::class.java,
					SimpleEpisode::class.java), emptySet(), "episodes")
	private val pageTokenAdapter: JsonAdapter<String?> =
			moshi.adapter<String?>(String::class.java, emptySet(), "pageToken")
	@Volatile
	private var constructorRef: Constructor<EpisodesWithoutPollsResponse>? = null
	override fun fromJson(reader: JsonReader): EpisodesWithoutPollsResponse {
		var episodes: List<SimpleEpisode>? = null
		var pageToken: String? = null
		// Bit 1 (value 2) maps to the second parameter, pageToken, and a set bit means use the
		// default.
		var mask0: Int = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(jsonNames)) {
				// A JSON null list is rejected at once, while an absent one is rejected after
				// endObject by missingProperty.
				0 -> episodes = episodesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("episodes",
						"episodes", reader)
				1 -> {
					pageToken = pageTokenAdapter.fromJson(reader)
					// Example: with pageToken present, -1 and 0xfffffffd leaves only bit 1 clear,
					// so the direct constructor is used even for a null token.
					mask0 = mask0 and 0xfffffffd.toInt()
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// When pageToken was absent, the synthetic constructor applies its default value.
		return if (mask0 == 0xfffffffd.toInt()) {
			EpisodesWithoutPollsResponse(
					episodes = episodes ?: throw Util.missingProperty("episodes", "episodes", reader),
					pageToken = pageToken
			)
		} else {
			// Reached only when pageToken was absent: mask0 is then -1, and the trailing null
			// fills the DefaultConstructorMarker slot.
			val localConstructor: Constructor<EpisodesWithoutPollsResponse> = this.constructorRef ?:
					EpisodesWithoutPollsResponse::class.java.getDeclaredConstructor(List::class.java,
							String::class.java, Int::class.javaPrimitiveType,
							Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
			localConstructor.newInstance(
					episodes ?: throw Util.missingProperty("episodes", "episodes", reader),
					pageToken,
					mask0,
					null
			)
		}
	}

	override fun toJson(writer: JsonWriter, value_: EpisodesWithoutPollsResponse?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// Writes episodes before pageToken, although fromJson accepts either order.
		writer.beginObject()
		writer.name("episodes")
		episodesAdapter.toJson(writer, value_.episodes)
		writer.name("pageToken")
		pageTokenAdapter.toJson(writer, value_.pageToken)
		writer.endObject()
	}

	override fun toString(): String = Strings2.build(50, "GeneratedJsonAdapter(EpisodesWithoutPollsResponse)")
}
