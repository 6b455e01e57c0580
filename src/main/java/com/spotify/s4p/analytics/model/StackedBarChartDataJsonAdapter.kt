/*
 * Converts JSON objects with "type" and "items" keys to and from StackedBarChartData. fromJson
 * reads both values through nested adapters, rejects an explicit null for either and skips unknown
 * keys. When "items" arrived, the primary constructor is used. Otherwise a default-filling
 * constructor, found by reflection once and kept in constructorRef, receives the mask and supplies
 * the empty list. A missing "type" throws in either branch after the object is closed, and toJson
 * writes type, then items.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi JSON adapter for [StackedBarChartData].
 */
class StackedBarChartDataJsonAdapter(moshi: Moshi) : JsonAdapter<StackedBarChartData>() {
    private val options = JsonReader.Options.of("type", "items")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    private val listOfEntryAdapter = moshi.adapter<List<StackedBarChartEntry>>(
        Types.newParameterizedType(
            List::class.java,
            StackedBarChartEntry::class.java
        ),
        emptySet(),
        "items"
    )

    @Volatile
    private var constructorRef: Constructor<StackedBarChartData>? = null

    override fun fromJson(reader: JsonReader): StackedBarChartData {
        var type: String? = null
        var items: List<StackedBarChartEntry>? = null
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                1 -> {
                    items = listOfEntryAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("items", "items", reader)
                    // Clears bit 1, the items parameter: -1 becomes -3, which selects the primary
                    // constructor below.
                    mask = mask and (1 shl 1).inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The optional "items" was present: use the primary constructor.
        if (mask == -3) {
            if (type == null) {
                throw Util.missingProperty("type", "type", reader)
            }
            return StackedBarChartData(type = type!!, items = items!!)
        }

        // The elvis expression reuses the cached constructor and only on a miss looks it up and
        // stores it through also. Here the mask is -1, so items falls back to emptyList(). The
        // type check follows this lookup, so a payload without type still caches the constructor
        // before throwing.
        val ctor = constructorRef ?: StackedBarChartData::class.java.getDeclaredConstructor(
            String::class.java,
            List::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }

        return ctor.newInstance(type, items, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: StackedBarChartData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("items")
        listOfEntryAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StackedBarChartData)"
}
