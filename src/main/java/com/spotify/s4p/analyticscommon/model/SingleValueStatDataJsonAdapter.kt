/*
 * Converts SingleValueStatData to and from a JSON object with the keys is_nrt, value, type and
 * info, using one delegate adapter per field that it gets from Moshi at construction. fromJson
 * matches each key against the options table, keeps decoded values in locals and records in a bit
 * mask whether the defaulted field appeared. That mask picks either the plain constructor or a
 * defaults constructor found by reflection and cached for later calls. toJson writes the four keys
 * in a fixed order through the same delegates.
 */
package com.spotify.s4p.analyticscommon.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SingleValueStatDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SingleValueStatData>() {
    /**
     * The index of each name here is the branch number in fromJson's when, so reordering this list
     * without renumbering the branches would send values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "is_nrt",
            "value",
            "type",
            "info",
        )

    private val isNrtAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isNrt",
        )

    private val valueAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.java,
            emptySet(),
            "value",
        )

    private val typeAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "type",
        )

    private val infoAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                String::class.java,
            ),
            emptySet(),
            "info",
        )

    /**
     * Filled the first time it is needed and reused after that; if two threads race, each one
     * looks up the same constructor and uses its own local copy.
     */
    @Volatile
    private var constructor: Constructor<SingleValueStatData>? = null

    override fun fromJson(reader: JsonReader): SingleValueStatData {
        var isNrt: Boolean? = null
        var value: Double? = null
        var type: String? = null
        var info: Map<String, String>? = null
        // All bits start set, and a cleared bit marks a defaulted parameter that the JSON
        // supplied; only info, parameter 3, has a bit here.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isNrt = isNrtAdapter.fromJson(reader)
                // An explicit JSON null for value or type is rejected at once, while a null for
                // is_nrt or info is kept as given.
                1 -> value = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                2 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> {
                    info = infoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when info appeared: -1 & 0xfffffff7 leaves exactly 0xfffffff7, so every
        // argument is known and the ordinary constructor can run.
        if (mask0 == 0xfffffff7.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return SingleValueStatData(
                isNrt = isNrt,
                value = value ?: throw Util.missingProperty("value__", "value", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                info = info,
            )
        } else {
            // Some defaulted properties were absent: go through the synthetic defaults constructor.
            var localConstructor = constructor
            if (localConstructor == null) {
                @Suppress("DEPRECATION")
                localConstructor =
                    SingleValueStatData::class.java.getDeclaredConstructor(
                        Boolean::class.javaObjectType,
                        Double::class.java,
                        String::class.java,
                        Map::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructor = it }
            }
            // When info was absent, mask0 is still -1; bit 3 being set tells the constructor to
            // use info's declared default instead of the null passed here, and the trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(
                isNrt,
                value ?: throw Util.missingProperty("value__", "value", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                info,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes all four keys in the order of the options table; a null object throws instead of
     * producing JSON null.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: SingleValueStatData?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("is_nrt")
        isNrtAdapter.toJson(writer, value_.isNrt)
        writer.name("value")
        valueAdapter.toJson(writer, value_.value)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("info")
        infoAdapter.toJson(writer, value_.info)
        writer.endObject()
    }

    /**
     * The count argument equals the length of the literal, 41 characters.
     */
    override fun toString(): String = Strings2.build(41, "GeneratedJsonAdapter(SingleValueStatData)")
}
