/*
 * Converts OverviewParameters to and from a JSON object with one showUri string field. fromJson
 * reads each key, matches it against options by index, stores showUri and skips any other key, and
 * builds the value only after the object is closed. toJson writes the single field back under the
 * same name. Both directions use showUriAdapter, obtained from the supplied Moshi.
 */
package com.spotify.s4p.analyticsrepository.cacheparameters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.internal.Util

class OverviewParametersJsonAdapter(moshi: Moshi) : JsonAdapter<OverviewParameters>() {
    val options = JsonReader.Options.of("showUri")
    val showUriAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "showUri")
    override fun toString() = Strings2.build(40, "GeneratedJsonAdapter(OverviewParameters)")
    override fun fromJson(reader: JsonReader): OverviewParameters {
        var showUri: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails at once; if the key appears twice, the later value wins.
                0 -> showUri = showUriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showUri",
                    "showUri", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is only detected here, after the whole object has been read; for example
        // {} throws.
        return OverviewParameters(showUri = showUri ?: throw Util.missingProperty("showUri", "showUri",
            reader))
    }

    override fun toJson(writer: JsonWriter, value: OverviewParameters?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("showUri")
        showUriAdapter.toJson(writer, value.showUri)
        writer.endObject()
    }
}
