/*
 * Converts SubtitleVariant to and from a JSON object with snake_case keys. fromJson walks the
 * object once and matches each key by its position in options. It decodes values through adapters
 * taken from the Moshi instance at construction, and builds the object only after endObject, once
 * it has checked the three required fields. toJson writes all six keys in a fixed order through
 * the same adapters.
 */
package com.spotify.betamax.playerimpl.exo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import common.SubtitleGenerationType
import common.SubtitleSupplier
import common.SubtitleType

class SubtitleVariantJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubtitleVariant>() {

    /**
     * Each key's index here is the number selectName returns in fromJson, so reordering this list
     * changes which branch handles which key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "path",
        "language_code",
        "closed_caption",
        "type",
        "supplier",
        "generation_type",
    )
    /**
     * One string adapter serves both path and language_code.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "path",
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isClosedCaption",
    )
    private val typeAdapter: JsonAdapter<SubtitleType?> = moshi.adapter(
        SubtitleType::class.java,
        emptySet(),
        "type",
    )
    private val supplierAdapter: JsonAdapter<SubtitleSupplier?> = moshi.adapter(
        SubtitleSupplier::class.java,
        emptySet(),
        "supplier",
    )
    private val generationTypeAdapter: JsonAdapter<SubtitleGenerationType?> = moshi.adapter(
        SubtitleGenerationType::class.java,
        emptySet(),
        "generationType",
    )

    /**
     * A repeated key overwrites its earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): SubtitleVariant {
        var path: String? = null
        var languageCode: String? = null
        var isClosedCaption: Boolean? = null
        var type: SubtitleType? = null
        var generationType: SubtitleGenerationType? = null
        var supplier: SubtitleSupplier? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here with unexpectedNull, while
                // a missing key fails later with missingProperty.
                0 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "path",
                    "path",
                    reader,
                )

                1 -> languageCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "languageCode",
                    "language_code",
                    reader,
                )

                2 -> isClosedCaption = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isClosedCaption",
                    "closed_caption",
                    reader,
                )

                // For the three optional fields, a JSON null and an absent key both leave the
                // value null.
                3 -> type = typeAdapter.fromJson(reader)
                // Branch order does not matter here: index 5 is generation_type and 4 is supplier,
                // as set by the order of options.
                5 -> generationType = generationTypeAdapter.fromJson(reader)

                4 -> supplier = supplierAdapter.fromJson(reader)

                -1 -> {
                    // Keys not in options are dropped together with their value, whatever its
                    // shape, so unknown fields are ignored instead of failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubtitleVariant(
            path = path ?: throw Util.missingProperty("path", "path", reader),
            languageCode = languageCode ?: throw Util.missingProperty(
                "languageCode",
                "language_code",
                reader,
            ),
            isClosedCaption = isClosedCaption
                ?: throw Util.missingProperty("isClosedCaption", "closed_caption", reader),
            type = type,
            supplier = supplier,
            generationType = generationType,
        )
    }

    /**
     * A null value throws instead of writing JSON null; callers that need nulls must wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: SubtitleVariant?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("path")
        stringAdapter.toJson(writer, value.path)
        writer.name("language_code")
        stringAdapter.toJson(writer, value.languageCode)
        writer.name("closed_caption")
        booleanAdapter.toJson(writer, value.isClosedCaption)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("supplier")
        supplierAdapter.toJson(writer, value.supplier)
        writer.name("generation_type")
        generationTypeAdapter.toJson(writer, value.generationType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SubtitleVariant)"
}
