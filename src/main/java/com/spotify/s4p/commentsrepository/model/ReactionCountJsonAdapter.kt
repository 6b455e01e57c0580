/*
 * Converts ReactionCount to and from a JSON object with "reaction" and "numberOfReactions". The
 * Moshi instance's ReactionType adapter handles "reaction" and its Int adapter handles
 * "numberOfReactions". fromJson gathers both into nullable locals, so even the Int can signal
 * absence, and builds the object after the closing brace. toJson writes both keys every time, with
 * count under "numberOfReactions".
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.ReactionType
import com.squareup.moshi.internal.Util
import java.io.IOException

class ReactionCountJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReactionCount>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "reaction",
            "numberOfReactions",
        )

    /**
     * Despite the name, this adapter reads and writes the reaction field itself; how ReactionType
     * looks in JSON depends on the Moshi instance.
     */
    private val reactionSourceAdapter: JsonAdapter<ReactionType> =
        moshi.adapter(
            ReactionType::class.java,
            emptySet(),
            "reaction",
        )

    /**
     * Int::class.java is the primitive int class, so this is Moshi's int adapter. A JSON number
     * that fits an int, such as 12, is read, while 1.5 or 3000000000 is rejected by the reader.
     */
    private val intReactionCountAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "count",
        )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ReactionCount {
        var reaction: ReactionType? = null
        var count: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    reaction =
                        reactionSourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "reaction",
                            "reaction",
                            reader,
                        )

                // Zero is a valid count and is kept; only a missing or unreadable value leads to
                // an error.
                1 ->
                    count =
                        intReactionCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "count",
                            "numberOfReactions",
                            reader,
                        )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"numberOfReactions":0,"reaction":R} gives ReactionCount(R, 0), while dropping
        // "reaction" throws the missing-property error for reaction.
        return ReactionCount(
            reaction = reaction ?: throw Util.missingProperty(
                "reaction",
                "reaction",
                reader,
            ),
            count = count ?: throw Util.missingProperty(
                "count",
                "numberOfReactions",
                reader,
            ),
        )
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value_: ReactionCount?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("reaction")
        reactionSourceAdapter.toJson(writer, value_.reaction)
        writer.name("numberOfReactions")
        intReactionCountAdapter.toJson(writer, value_.count)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReactionCount)"
}
