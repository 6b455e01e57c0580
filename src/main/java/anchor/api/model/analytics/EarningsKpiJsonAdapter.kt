/*
 * Converts between EarningsKpi and a JSON object with optional "automatedAds" and "hostReadAds"
 * keys. fromJson reads matched keys into nullable locals and never throws for a missing key.
 * toJson always writes both names, in the same order.
 */
package anchor.api.model.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EarningsKpiJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EarningsKpi>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("automatedAds", "hostReadAds")

    /**
     * This one Number adapter is shared by both fields, since they have the same type.
     */
    private val nullableNumberAdapter: JsonAdapter<Number?> =
        moshi.adapter(Number::class.java, emptySet(), "automatedAds")

    override fun fromJson(reader: JsonReader): EarningsKpi {
        // A key missing from the input leaves its field null, and a repeated key keeps its last
        // value.
        var automatedAds: Number? = null
        var hostReadAds: Number? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    automatedAds = nullableNumberAdapter.fromJson(reader)
                }

                1 -> {
                    hostReadAds = nullableNumberAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping an unknown key's value also skips any nested object or array under
                    // it.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EarningsKpi(
            automatedAds = automatedAds,
            hostReadAds = hostReadAds,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: EarningsKpi?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("automatedAds")
        nullableNumberAdapter.toJson(writer, value_.automatedAds)
        writer.name("hostReadAds")
        nullableNumberAdapter.toJson(writer, value_.hostReadAds)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EarningsKpi)"
}
