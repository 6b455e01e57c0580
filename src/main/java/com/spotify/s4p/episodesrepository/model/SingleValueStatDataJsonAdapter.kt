/*
 * Moshi adapter that reads and writes SingleValueStatData as a JSON object with "is_nrt", "value"
 * and "type" keys. There are no defaults, so no mask or reflection is needed: the constructor is
 * called directly once every key has been read. "is_nrt" may be missing or null and stays null. A
 * missing "value" or "type" throws missingProperty, and an explicit JSON null for either throws
 * unexpectedNull. Unknown keys are skipped, and if a key repeats, the later value wins.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SingleValueStatDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SingleValueStatData>() {

    /**
     * Index order matches the fromJson branches: 0 is is_nrt, 1 is value, 2 is type.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("is_nrt", "value", "type")

    /**
     * javaObjectType asks for the boxed Boolean so a JSON null can be read as Kotlin null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNrt")
    /**
     * One adapter serves both the value and type strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "value")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"SingleValueStatData"})"
    }

    override fun fromJson(reader: JsonReader): SingleValueStatData {
        var isNrt: Boolean? = null
        var value: String? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isNrt = nullableBooleanAdapter.fromJson(reader)
                }
                1 -> {
                    // A present but null "value" fails here, before the object is built.
                    value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "value__", "value", reader
                    )
                }
                2 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys never seen are still null here, and the elvis throws for value or type; is_nrt
        // passes through as null.
        return SingleValueStatData(
            isNrt = isNrt,
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    /**
     * Always writes all three keys in a fixed order, passing is_nrt to its adapter even when null.
     */
    override fun toJson(writer: JsonWriter, value: SingleValueStatData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_nrt")
        nullableBooleanAdapter.toJson(writer, value.isNrt)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
