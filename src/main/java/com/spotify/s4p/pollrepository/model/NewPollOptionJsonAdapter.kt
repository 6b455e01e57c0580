/*
 * Reads and writes NewPollOption as a one-key JSON object. It rejects a null or missing
 * description and skips any other key.
 */
package com.spotify.s4p.pollrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.internal.Util

/**
 * @see NewPollOption
 */
class NewPollOptionJsonAdapter(moshi: Moshi) : JsonAdapter<NewPollOption>() {
	/**
	 * Index 0 of this table is the description branch in fromJson, and no other index exists.
	 */
	private val jsonNames: JsonReader.Options = JsonReader.Options.of("description")
	private val descriptionAdapter: JsonAdapter<String> =
			moshi.adapter<String>(String::class.java, emptySet(), "description")
	override fun fromJson(reader: JsonReader): NewPollOption {
		var description: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(jsonNames)) {
				// If description repeats, the last occurrence wins. A null value throws before any
				// later keys are read.
				0 -> description = descriptionAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("description", "description", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Example: {} reads no keys, leaves description null, and throws missingProperty here.
		return NewPollOption(description = description ?: throw Util.missingProperty("description",
				"description", reader))
	}

	override fun toJson(writer: JsonWriter, value_: NewPollOption?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("description")
		descriptionAdapter.toJson(writer, value_.description)
		writer.endObject()
	}

	override fun toString(): String = Strings2.build(35, "GeneratedJsonAdapter(NewPollOption)")
}
