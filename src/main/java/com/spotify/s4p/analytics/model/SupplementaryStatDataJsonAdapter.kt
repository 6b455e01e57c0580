/*
 * Converts SupplementaryStatData to and from a JSON object with the optional keys data and error.
 * The list is read through a Moshi adapter for the parameterized type List<SingleValueStat>.
 * fromJson tracks absent keys in a bit mask and uses it to choose between the plain constructor
 * and a cached reflective defaults constructor. toJson writes both keys every time.
 */
package com.spotify.s4p.analytics.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class SupplementaryStatDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupplementaryStatData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

    /**
     * Types.newParameterizedType keeps the element type, so each array element is decoded as
     * SingleValueStat rather than as a generic map.
     */
    private val nullableListOfSingleValueStatAdapter: JsonAdapter<List<SingleValueStat>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SingleValueStat::class.java),
            emptySet(), "data"
        )

    private val nullableAnalyticsErrorAdapter: JsonAdapter<AnalyticsError?> =
        moshi.adapter(AnalyticsError::class.java, emptySet(), "error")

    @Volatile
    private var constructorRef: Constructor<SupplementaryStatData>? = null

    override fun fromJson(reader: JsonReader): SupplementaryStatData {
        var data: List<SingleValueStat>? = null
        var error: AnalyticsError? = null
        // Bit 0 marks data as absent and bit 1 marks error as absent. With both keys read, -1 and
        // -2 and -3 = -4, which takes the fast path. An empty object leaves the mask at -1, so
        // both properties fall back to their null defaults.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null still clears the bit, because null is a valid value for
                // both properties.
                0 -> { data = nullableListOfSingleValueStatAdapter.fromJson(reader); mask = mask and -2 }
                1 -> { error = nullableAnalyticsErrorAdapter.fromJson(reader); mask = mask and -3 }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        if (mask == -4) {
            return SupplementaryStatData(data, error)
        }
        // Absent properties: the synthetic defaults constructor fills them in according to the mask
        val constructor = constructorRef ?: SupplementaryStatData::class.java.getDeclaredConstructor(
            List::class.java, AnalyticsError::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The Int argument is the mask, and the trailing null fills the marker parameter from the
        // lookup above.
        return constructor.newInstance(data, error, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: SupplementaryStatData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfSingleValueStatAdapter.toJson(writer, value.data)
        writer.name("error")
        nullableAnalyticsErrorAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String = Strings2.build(43, "GeneratedJsonAdapter(SupplementaryStatData)")
}
