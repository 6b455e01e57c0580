/*
 * Reads and writes Feature as a JSON object with two required string keys, featureName and value,
 * using one non-null string adapter for both. Reading collects both keys into locals in any order
 * and skips unknown keys. The Feature is built only once the object closes, so each key must
 * appear with a non-null string.
 */
package anchor.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class FeatureJsonAdapter(moshi: Moshi) : JsonAdapter<Feature?>() {
    private val options: JsonReader.Options = JsonReader.Options.of("featureName", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "featureName")

    override fun toString(): String = "GeneratedJsonAdapter(Feature)"

    override fun fromJson(reader: JsonReader): Feature {
        reader.beginObject()
        var featureName: String? = null
        // The local is named value_ rather than value, and the error messages below report the
        // property as value__.
        var value_: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> featureName = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("featureName", "featureName", reader)
                1 -> value_ = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("value__", "value", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Example: {"featureName":"a"} reaches here and then throws missingProperty for value,
        // while {"value":null} throws earlier at unexpectedNull.
        reader.endObject()
        return Feature(
            featureName = featureName ?: throw missingProperty("featureName", "featureName", reader),
            value = value_ ?: throw missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Feature?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("featureName")
        stringAdapter.toJson(writer, value_.featureName)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
