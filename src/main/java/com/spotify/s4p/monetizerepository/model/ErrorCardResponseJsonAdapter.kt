/*
 * Reads and writes ErrorCardResponse as a JSON object with keys type and error_card. The type
 * string goes through a String adapter and the error_card object goes through the ErrorCard
 * adapter that Moshi supplies, so a missing message inside it still becomes an empty string. Both
 * outer keys are required, and unknown keys are skipped.
 */
package com.spotify.s4p.monetizerepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ErrorCardResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ErrorCardResponse>() {
    /**
     * selectName returns 0 for type and 1 for error_card, which are the indices the when branches
     * in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "error_card")

    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    private val errorCardAdapter: JsonAdapter<ErrorCard> = moshi.adapter(ErrorCard::class.java,
            emptySet(), "errorCard")

    public override fun fromJson(reader: JsonReader): ErrorCardResponse? {
        var type: String? = null
        var errorCard: ErrorCard? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    type = this.typeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    errorCard = this.errorCardAdapter.fromJson(reader)
                    if (errorCard == null) {
                        // This only fires for "error_card": null. An empty object {} is accepted
                        // and becomes ErrorCard("").
                        throw Util.unexpectedNull("errorCard", "error_card", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key can only be known once every key has been read, so these checks come after
        // endObject.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (errorCard == null) {
            throw Util.missingProperty("errorCard", "error_card", reader)
        }
        return ErrorCardResponse(type, errorCard)
    }

    public override fun toJson(writer: JsonWriter, value: ErrorCardResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.typeAdapter.toJson(writer, value.type)
        writer.name("error_card")
        this.errorCardAdapter.toJson(writer, value.errorCard)
        writer.endObject()
    }

    /**
     * 39 is the result's exact length: 21 + 17 + 1 characters.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ErrorCardResponse").append(')')
    }
}
