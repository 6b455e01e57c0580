/*
 * Converts Subtitles to and from JSON using the keys base_urls and variants. fromJson reads both
 * lists through list adapters resolved from Moshi, so each variant element goes through whatever
 * adapter Moshi holds for SubtitleVariant. It builds the result only after the whole object is
 * consumed. toJson writes both keys in order.
 */
package com.spotify.betamax.playerimpl.exo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SubtitlesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Subtitles>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "base_urls",
        "variants",
    )
    /**
     * MutableList::class.java maps to java.util.List, so Moshi's collection adapter handles this;
     * an empty JSON array gives an empty list and is accepted.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            String::class.java,
        ),
        emptySet(),
        "baseUrls",
    )
    private val listOfSubtitleVariantAdapter: JsonAdapter<List<SubtitleVariant>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            SubtitleVariant::class.java,
        ),
        emptySet(),
        "variants",
    )

    /**
     * A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Subtitles {
        var baseUrls: List<String>? = null
        var variants: List<SubtitleVariant>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Either key set to JSON null throws unexpectedNull, and a missing key throws
                // missingProperty once the object ends.
                0 -> baseUrls =
                    listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "baseUrls",
                        "base_urls",
                        reader,
                    )

                1 -> variants = listOfSubtitleVariantAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "variants",
                        "variants",
                        reader,
                    )

                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Subtitles(
            baseUrls = baseUrls
                ?: throw Util.missingProperty("baseUrls", "base_urls", reader),
            variants = variants
                ?: throw Util.missingProperty("variants", "variants", reader),
        )
    }

    /**
     * A null Subtitles throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: Subtitles?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base_urls")
        listOfStringAdapter.toJson(writer, value.baseUrls)
        writer.name("variants")
        listOfSubtitleVariantAdapter.toJson(writer, value.variants)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Subtitles)"
}
