/*
 * Reads and writes CreatePollRequest as a JSON object keyed by snake_case names, matching keys by
 * their position in the options table. Every one of the six fields is required. fromJson collects
 * them into nullable locals and then throws if any was absent or was given as null.
 */
package com.spotify.s4p.pollrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import anchor.api.model.poll.Poll.PollType
import app.core.Strings2
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * @see CreatePollRequest
 */
class CreatePollRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreatePollRequest>() {
	/**
	 * The order matters: selectName returns the index of the matched name, and those indexes drive
	 * the branches in fromJson.
	 */
	private val jsonNames: JsonReader.Options = JsonReader.Options.of("episode_uri", "question",
			"opening_date", "closing_date", "type", "options")
	/**
	 * One adapter serves both string fields, episodeUri and question.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
			emptySet(), "episodeUri")
	/**
	 * Shared by openingDate and closingDate.
	 */
	private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!,
			emptySet(), "openingDate")
	private val typeAdapter: JsonAdapter<PollType> =
			moshi.adapter<PollType>(PollType::class.java, emptySet(), "type")
	private val optionsAdapter: JsonAdapter<List<NewPollOption>> =
			moshi.adapter<List<NewPollOption>>(Types.newParameterizedType(List::class.java,
					NewPollOption::class.java), emptySet(), "options")
	override fun fromJson(reader: JsonReader): CreatePollRequest {
		var episodeUri: String? = null
		var question: String? = null
		var openingDate: Long? = null
		var closingDate: Long? = null
		var type: PollType? = null
		var options_: List<NewPollOption>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(jsonNames)) {
				// unexpectedNull covers a key that is present with a null value, while
				// missingProperty at the end covers a key never seen. A repeated key simply
				// overwrites the earlier value.
				0 -> episodeUri = stringAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("episodeUri", "episode_uri", reader)
				1 -> question = stringAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("question", "question", reader)
				2 -> openingDate = longAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("openingDate", "opening_date", reader)
				3 -> closingDate = longAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("closingDate", "closing_date", reader)
				4 -> type = typeAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("type", "type", reader)
				5 -> options_ = optionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_",
						"options", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Example: a body with every key except options builds no object and throws a
		// missingProperty error naming options_ and options.
		return CreatePollRequest(
				episodeUri = episodeUri ?: throw Util.missingProperty("episodeUri", "episode_uri",
						reader),
				question = question ?: throw Util.missingProperty("question", "question", reader),
				openingDate = openingDate ?: throw Util.missingProperty("openingDate", "opening_date",
						reader),
				closingDate = closingDate ?: throw Util.missingProperty("closingDate", "closing_date",
						reader),
				type = type ?: throw Util.missingProperty("type", "type", reader),
				options = options_ ?: throw Util.missingProperty("options_", "options", reader)
		)
	}

	/**
	 * Throws on null input instead of writing a JSON null.
	 */
	override fun toJson(writer: JsonWriter, value_: CreatePollRequest?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// Writes all six keys in declaration order, using the same names that fromJson matches.
		writer.beginObject()
		writer.name("episode_uri")
		stringAdapter.toJson(writer, value_.episodeUri)
		writer.name("question")
		stringAdapter.toJson(writer, value_.question)
		writer.name("opening_date")
		longAdapter.toJson(writer, value_.openingDate)
		writer.name("closing_date")
		longAdapter.toJson(writer, value_.closingDate)
		writer.name("type")
		typeAdapter.toJson(writer, value_.type)
		writer.name("options")
		optionsAdapter.toJson(writer, value_.options)
		writer.endObject()
	}

	override fun toString(): String = Strings2.build(39, "GeneratedJsonAdapter(CreatePollRequest)")
}
