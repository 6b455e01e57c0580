/*
 * Converts TabsData to and from a JSON object holding a "tabs" array. The array goes through a
 * List<Tab> adapter that Moshi builds from the element type, and that adapter reads each element
 * as a Tab. Other keys are skipped, and a missing or null "tabs" fails the read.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TabsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TabsData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tabs")

    /**
     * The parameterized type keeps Tab as the element type, which a raw List class would lose.
     */
    private val tabsAdapter: JsonAdapter<List<Tab>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Tab::class.java), emptySet(), "tabs")

    override fun fromJson(reader: JsonReader): TabsData {
        var list: List<Tab>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // "tabs": null is rejected here, while an empty array [] passes and gives an empty
                // list.
                0 -> list = tabsAdapter.fromJson(reader) ?: throw unexpectedNull("tabs", "tabs", reader)
            }
        }
        reader.endObject()
        return TabsData(
            tabs = list ?: throw missingProperty("tabs", "tabs", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TabsData?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("tabs")
        tabsAdapter.toJson(writer, value.tabs)
        writer.endObject()
    }

    /**
     * 30 is the exact length of "GeneratedJsonAdapter(TabsData)".
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("TabsData").append(')')
    }
}
