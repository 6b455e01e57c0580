/*
 * Reads and writes PollOption as a JSON object with id, text and numVotes, each handled by an int,
 * string or long adapter taken from the Moshi instance at construction. All three fields are
 * required. fromJson skips unknown keys, throws at once on an explicit null, and throws after the
 * object closes when a key was never seen.
 */
package com.spotify.s4p.pollrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GENERATED
 */
class PollOptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PollOption>() {
    /**
     * Indexes 0, 1 and 2 in fromJson's when correspond to this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "text", "numVotes")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "id",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "text",
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType!!,
            emptySet(),
            "numVotes",
        )

    override fun toString(): String = "GeneratedJsonAdapter(${"PollOption"})"

    override fun fromJson(reader: JsonReader): PollOption {
        reader.beginObject()
        // Nullable locals mark which keys were seen; a later duplicate key overwrites the earlier
        // value.
        var id: Int? = null
        var text: String? = null
        var numVotes: Long? = null

        while (reader.hasNext()) {
            val index: Int = reader.selectName(options)
            when (index) {
                -1 -> {
                    // selectName returned -1 without consuming the name, so both the name and its
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    text =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("text", "text", reader)
                }

                2 -> {
                    numVotes =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("numVotes", "numVotes", reader)
                }
            }
        }

        reader.endObject()
        // The primary constructor is used directly because no parameter has a default, so no mask
        // is tracked.
        return PollOption(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            numVotes = numVotes ?: throw Util.missingProperty("numVotes", "numVotes", reader,),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PollOption?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each field is written in the same key order fromJson reads, using the same three
        // adapters.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.name("text")
        stringAdapter.toJson(writer, value_.text)

        writer.name("numVotes")
        longAdapter.toJson(writer, value_.numVotes)
        writer.endObject()
    }
}
