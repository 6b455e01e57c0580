/*
 * Reads and writes BarChartData as a JSON object keyed "items", "type" and "info", using a list
 * adapter, a string adapter and a nullable BarChartInfo adapter from Moshi. Reading fails if items
 * or type is JSON null or if type is missing; info may be null or absent. A bit mask tracks which
 * defaultable keys appeared. It chooses between the direct constructor and a defaults constructor
 * that is looked up by reflection and cached in constructorRef. Unknown keys are skipped, and
 * writing emits all three keys in a fixed order.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BarChartDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BarChartData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items", "type", "info")

    private val listOfSimpleBarChartEntryAdapter:
            JsonAdapter<List<SimpleBarChartEntry>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SimpleBarChartEntry::class.java),
            emptySet(), "items")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "type")

    private val nullableBarChartInfoAdapter: JsonAdapter<BarChartInfo?> =
            moshi.adapter(BarChartInfo::class.java, emptySet(), "info")

    @Volatile
    private var constructorRef: Constructor<BarChartData>? = null

    override fun fromJson(reader: JsonReader): BarChartData {
        // These locals are nullable only so absence can be detected; non-null values are enforced
        // as each key is read.
        var items: List<SimpleBarChartEntry>? = null
        var type: String? = null
        var info: BarChartInfo? = null
        // Bit 0 is items and bit 2 is info; type has no default, so no step clears bit 1 and the
        // defaults constructor ignores it.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws instead of falling back to emptyList().
                    items = listOfSimpleBarChartEntryAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("items", "items", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // Clears no mask bit because type has no default; a missing type is caught
                    // after the loop.
                    type = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("type", "type", reader)
                }
                2 -> {
                    // Unlike items, a JSON null info is accepted and stored as null.
                    info = nullableBarChartInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every defaultable property was read; otherwise the synthetic defaults constructor fills the rest.
        return if (mask0 == 0xfffffffa.toInt()) {
            // Reached only when bits 0 and 2 were both cleared (-1 and ~1 and ~4 = 0xfffffffa), so
            // items was assigned a non-null list and the !! cannot fail.
            BarChartData(
                    items = items!!,
                    type = type ?: throw Util.missingProperty("type", "type", reader),
                    info = info)
        } else {
            val localConstructor: Constructor<BarChartData> =
                    this.constructorRef ?: BarChartData::class.java.getDeclaredConstructor(
                            List::class.java,
                            String::class.java,
                            BarChartInfo::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: {"type":"bar"} leaves mask0 at -1, so items becomes an empty list and info
            // becomes null; a missing type still throws before this call.
            localConstructor.newInstance(
                    items,
                    type ?: throw Util.missingProperty("type", "type", reader),
                    info,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BarChartData?) {
        // A null chart object is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfSimpleBarChartEntryAdapter.toJson(writer, value_.items)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("info")
        nullableBarChartInfoAdapter.toJson(writer, value_.info)
        writer.endObject()
    }

    /**
     * 34 is the 21-character prefix, the 12-character class name and the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("BarChartData").append(')')
        }
}
