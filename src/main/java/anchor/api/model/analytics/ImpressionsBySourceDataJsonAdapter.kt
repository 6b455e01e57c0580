/*
 * Converts ImpressionsBySourceData to and from JSON with Moshi and requires every field to be
 * present and non-null. fromJson reads the object's keys once against the options table and stores
 * each value in a nullable local. It checks all three values only after endObject. toJson writes
 * the three keys in a fixed order through the shared string and int adapters.
 */
package anchor.api.model.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ImpressionsBySourceDataJsonAdapter(moshi: Moshi) : JsonAdapter<ImpressionsBySourceData>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is id, 1 is value and 2 is
     * displayName.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "value", "displayName")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "value")

    override fun fromJson(reader: JsonReader): ImpressionsBySourceData {
        var id: String? = null
        var value: Int? = null
        var displayName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key returns -1 and is skipped together with its value, so extra fields in
            // the input do not stop parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                // A JSON null throws at once, while a repeated key simply overwrites the earlier
                // value.
                1 -> value = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("value__", "value", reader)
                2 -> displayName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("displayName", "displayName", reader)
            }
        }
        reader.endObject()
        // The checks run after the whole object is read, so key order does not matter. For
        // example, {"id":"a","value":3} fails on displayName.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (value == null) {
            throw Util.missingProperty("value__", "value", reader)
        }
        if (displayName == null) {
            throw Util.missingProperty("displayName", "displayName", reader)
        }
        return ImpressionsBySourceData(id, value, displayName)
    }

    override fun toJson(writer: JsonWriter, value_: ImpressionsBySourceData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ImpressionsBySourceData)"
    }
}
