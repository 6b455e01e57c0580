/*
 * Converts PollMetadata to and from JSON by routing each key to an adapter for its value type, all
 * fetched from the Moshi instance when the adapter is built. fromJson collects the nine fields
 * into nullable locals, skips unknown keys, and builds the object through its ordinary
 * constructor, since no parameter has a default. An explicit null fails at the key, and a missing
 * key fails after the object closes. toJson writes all nine keys in declaration order.
 */
package com.spotify.s4p.pollrepository.model

import anchor.api.model.poll.Poll.PollStatus
import anchor.api.model.poll.Poll.PollType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * GENERATED
 */
class PollMetadataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PollMetadata>() {
    /**
     * Each key's position in this list is the index selectName returns in fromJson: id is 0 and
     * status is 8.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "question",
            "uri",
            "totalVotes",
            "openingDate",
            "closingDate",
            "options",
            "type",
            "status",
        )

    /**
     * Built for the primitive int type. A number that cannot be exactly represented as an int
     * fails inside the reader.
     */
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
            "question",
        )

    /**
     * One long adapter reads totalVotes, openingDate and closingDate alike.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType!!,
            emptySet(),
            "totalVotes",
        )

    /**
     * Uses the parameterized type List<PollOption>, so each element is read by the adapter Moshi
     * resolves for PollOption.
     */
    private val optionAdapter: JsonAdapter<List<PollOption>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PollOption::class.java),
            emptySet(),
            "options",
        )

    /**
     * PollType and PollStatus are both nested in the imported Poll model. How their values map to
     * JSON is up to the adapters Moshi returns.
     */
    private val pollTypeAdapter: JsonAdapter<PollType> =
        moshi.adapter(
            PollType::class.java,
            emptySet(),
            "type",
        )

    private val pollStatusAdapter: JsonAdapter<PollStatus> =
        moshi.adapter(
            PollStatus::class.java,
            emptySet(),
            "status",
        )

    override fun toString(): String = "GeneratedJsonAdapter(${"PollMetadata"})"

    @Suppress("ComplexMethod")
    override fun fromJson(reader: JsonReader): PollMetadata {
        reader.beginObject()
        // Each local stays null until its key is read, so a null after the loop means the key
        // never appeared.
        var id: Int? = null
        var question: String? = null
        var uri: String? = null
        var totalVotes: Long? = null
        var openingDate: Long? = null
        var closingDate: Long? = null
        var options: List<PollOption>? = null
        var type: PollType? = null
        var status: PollStatus? = null
        while (reader.hasNext()) {
            // The field is reached through this. because the local list named options shadows it
            // inside fromJson.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so the name and its value are
                    // skipped explicitly.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A duplicate key simply overwrites the earlier value, here and for every
                    // other field.
                    id =
                        this.intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    question =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("question", "question", reader)
                }

                2 -> {
                    uri =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("uri", "uri", reader)
                }

                3 -> {
                    totalVotes =
                        this.longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("totalVotes", "totalVotes", reader,)
                }

                4 -> {
                    openingDate =
                        this.longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("openingDate", "openingDate", reader,)
                }

                5 -> {
                    closingDate =
                        this.longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("closingDate", "closingDate", reader,)
                }

                6 -> {
                    // An empty JSON array is accepted and yields an empty list; only null or
                    // absence throws.
                    options =
                        optionAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("options_", "options", reader)
                }

                7 -> {
                    type =
                        pollTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)
                }

                8 -> {
                    status =
                        pollStatusAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader)
                }
            }
        }
        reader.endObject()
        // Fields are checked in declaration order. When several keys are missing, the error names
        // the first of them, id before question and so on.
        return PollMetadata(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            question = question ?: throw Util.missingProperty("question", "question", reader),
            uri = uri ?: throw Util.missingProperty("uri", "uri", reader),
            totalVotes = totalVotes ?: throw Util.missingProperty("totalVotes", "totalVotes", reader),
            openingDate = openingDate ?: throw Util.missingProperty("openingDate", "openingDate", reader),
            closingDate = closingDate ?: throw Util.missingProperty("closingDate", "closingDate", reader),
            options = options ?: throw Util.missingProperty("options_", "options", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PollMetadata?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, so a written object reads back
        // field for field.
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value.id)
        writer.name("question")
        this.stringAdapter.toJson(writer, value.question)
        writer.name("uri")
        this.stringAdapter.toJson(writer, value.uri)
        writer.name("totalVotes")
        this.longAdapter.toJson(writer, value.totalVotes)
        writer.name("openingDate")
        this.longAdapter.toJson(writer, value.openingDate)
        writer.name("closingDate")
        this.longAdapter.toJson(writer, value.closingDate)
        writer.name("options")
        this.optionAdapter.toJson(writer, value.options)
        writer.name("type")
        this.pollTypeAdapter.toJson(writer, value.type)
        writer.name("status")
        this.pollStatusAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
