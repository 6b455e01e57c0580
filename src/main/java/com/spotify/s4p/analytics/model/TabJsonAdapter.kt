/*
 * Converts Tab to and from a JSON object whose single key, tab, carries the value of the name
 * property, read and written through a String adapter from Moshi. fromJson skips every other key
 * and requires tab to be present and non-null. toJson refuses a null Tab.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.JsonReader as ai7
import com.squareup.moshi.internal.Util as f5e
import com.squareup.moshi.JsonAdapter as fh7
import com.squareup.moshi.Moshi as fy8
import app.core.Strings2
import com.squareup.moshi.JsonWriter as ki7

class TabJsonAdapter(
    moshi: fy8
) : fh7<Tab>() {

    /**
     * The JSON key is tab while the property is name, so renaming either one means changing this
     * list, the error names in fromJson and the key in toJson together.
     */
    private val options: ai7.Options = ai7.Options.of("tab")

    private val nameAdapter: fh7<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: ai7): Tab {
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nameAdapter.fromJson(reader)
                    ?: throw f5e.unexpectedNull("name", "tab", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        return Tab(
            name = name
                ?: throw f5e.missingProperty("name", "tab", reader)
        )
    }

    override fun toJson(writer: ki7, value: Tab?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tab")
        nameAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = Strings2.build(25, "GeneratedJsonAdapter(Tab)")
}
