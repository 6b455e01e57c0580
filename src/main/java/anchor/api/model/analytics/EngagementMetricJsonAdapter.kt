/*
 * Converts between EngagementMetric and a JSON object with an optional "rate" key. It reads the
 * key through a Number adapter obtained from Moshi at construction. Any other keys are skipped on
 * read, and toJson writes only "rate".
 */
package anchor.api.model.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EngagementMetricJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EngagementMetric>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("rate")

    private val nullableNumberAdapter: JsonAdapter<Number?> =
        moshi.adapter(Number::class.java, emptySet(), "rate")

    override fun fromJson(reader: JsonReader): EngagementMetric {
        // Stays null when "rate" is absent, so {} parses to EngagementMetric(rate = null).
        var rate: Number? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rate = nullableNumberAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EngagementMetric(
            rate = rate,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: EngagementMetric?,
    ) {
        // A null EngagementMetric cannot be written directly; callers must wrap this adapter with
        // nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("rate")
        nullableNumberAdapter.toJson(writer, value_.rate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EngagementMetric)"
}
