/*
 * Converts a MonetizePageResponse to and from a JSON object whose only recognised key is "data".
 * The list contents go to whatever adapter the supplied Moshi instance provides for
 * List<MonetizePageItem>. fromJson collects the list, ignores any other keys, and builds the
 * response only after the object closes. toJson writes the single key back.
 */
package com.spotify.s4p.monetizerepository.model

import p.MonetizePageItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class MonetizePageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MonetizePageResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<List<MonetizePageItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, MonetizePageItem::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): MonetizePageResponse {
        var _data: List<MonetizePageItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, so 0 means "data" and -1 means any
            // other key. An explicit "data": null fails at once, and a repeated "data" key
            // overwrites the earlier list.
            when (reader.selectName(options)) {
                0 ->
                    _data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MonetizePageResponse(
                _data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MonetizePageResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = Strings2.build(42, "GeneratedJsonAdapter(MonetizePageResponse)")
}
