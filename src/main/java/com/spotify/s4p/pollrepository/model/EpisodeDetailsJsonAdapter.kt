/*
 * Converts EpisodeDetails to and from JSON, requiring uri, title and imageUrl and treating
 * spotifyEpisodeUrl as optional. fromJson uses a bit mask to track whether the optional key
 * appeared. It uses the plain constructor when the key did appear, or a reflectively loaded
 * default-aware constructor when it did not.
 */
package com.spotify.s4p.pollrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @see EpisodeDetails
 */
class EpisodeDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeDetails>() {
	private val jsonNames: JsonReader.Options = JsonReader.Options.of("uri", "title", "imageUrl",
			"spotifyEpisodeUrl")
	private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
			emptySet(), "uri")
	private val spotifyUrlAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
			emptySet(), "spotifyUrl")
	@Volatile
	private var constructorRef: Constructor<EpisodeDetails>? = null
	override fun fromJson(reader: JsonReader): EpisodeDetails {
		var uri: String? = null
		var title: String? = null
		var imageUrl: String? = null
		var spotifyEpisodeUrl: String? = null
		// Starts with every bit set. Each set bit tells the synthetic constructor to use that
		// parameter's default, and bit 3 stands for the fourth parameter, spotifyUrl.
		var mask0: Int = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(jsonNames)) {
				0 -> uri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uri", "uri",
						reader)
				1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
						reader)
				2 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
						"imageUrl", reader)
				3 -> {
					spotifyEpisodeUrl = spotifyUrlAdapter.fromJson(reader)
					// Clearing bit 3 records that the key was present, even when its value is JSON
					// null: -1 and 0xfffffff7 gives 0xfffffff7.
					mask0 = mask0 and 0xfffffff7.toInt()
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// When spotifyUrl was absent, the synthetic constructor applies its default value.
		return if (mask0 == 0xfffffff7.toInt()) {
			EpisodeDetails(
					uri = uri ?: throw Util.missingProperty("uri", "uri", reader),
					title = title ?: throw Util.missingProperty("title", "title", reader),
					imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
					spotifyUrl = spotifyEpisodeUrl
			)
		} else {
			// Example: for an object holding only uri, title and imageUrl, mask0 stays -1, so this
			// branch passes -1 and a null marker, and spotifyUrl ends up null.
			val localConstructor: Constructor<EpisodeDetails> = this.constructorRef ?:
					EpisodeDetails::class.java.getDeclaredConstructor(String::class.java,
							String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
							Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
			// Required fields are still checked on this path, so a missing uri throws before the
			// constructor runs.
			localConstructor.newInstance(
					uri ?: throw Util.missingProperty("uri", "uri", reader),
					title ?: throw Util.missingProperty("title", "title", reader),
					imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
					spotifyEpisodeUrl,
					mask0,
					null
			)
		}
	}

	override fun toJson(writer: JsonWriter, value_: EpisodeDetails?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("uri")
		stringAdapter.toJson(writer, value_.uri)
		writer.name("title")
		stringAdapter.toJson(writer, value_.title)
		writer.name("imageUrl")
		stringAdapter.toJson(writer, value_.imageUrl)
		// The JSON name differs from the property: spotifyUrl is written under spotifyEpisodeUrl,
		// the same key fromJson reads.
		writer.name("spotifyEpisodeUrl")
		spotifyUrlAdapter.toJson(writer, value_.spotifyUrl)
		writer.endObject()
	}

	override fun toString(): String = Strings2.build(36, "GeneratedJsonAdapter(EpisodeDetails)")
}
