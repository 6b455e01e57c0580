/*
 * Converts PollsParameters to and from a JSON object with keys token and pageSize. It reads fields
 * in any order and writes them in a fixed order.
 */
package com.spotify.s4p.pollrepository.cacheparameters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.internal.Util

/**
 * @see PollsParameters
 */
class PollsParametersJsonAdapter(moshi: Moshi) : JsonAdapter<PollsParameters>() {
	/**
	 * Option indexes match the when branches in fromJson: 0 is token and 1 is pageSize.
	 */
	private val jsonNames: JsonReader.Options = JsonReader.Options.of("token", "pageSize")
	private val tokenAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "token")
	private val pageSizeAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "pageSize")
	public override fun fromJson(reader: JsonReader): PollsParameters {
		var token: String? = null
		// Held as nullable so an absent key can be told apart from a present one until the object
		// ends.
		var pageSize: Int? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(jsonNames)) {
				0 -> token = this.tokenAdapter.fromJson(reader)
				// A JSON null for pageSize fails at once, whereas a missing key fails only after
				// the whole object is read. A repeated key keeps its last value.
				1 -> pageSize = this.pageSizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return PollsParameters(
				token = token,
				pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader)
		)
	}

	public override fun toJson(writer: JsonWriter, value_: PollsParameters?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("token")
		this.tokenAdapter.toJson(writer, value_.token)
		writer.name("pageSize")
		this.pageSizeAdapter.toJson(writer, value_.pageSize)
		writer.endObject()
	}

	public override fun toString(): String = Strings2.build(37, "GeneratedJsonAdapter(PollsParameters)")
}
