/*
 * Reads and writes ImpressionsKpi JSON with Moshi. fromJson walks the object once and sends
 * automatedAds and hostReadAds through one shared nullable Number adapter. It skips any other key,
 * and absent keys stay null. toJson always writes both keys in that order.
 */
package anchor.api.model.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class ImpressionsKpiJsonAdapter(moshi: Moshi) : JsonAdapter<ImpressionsKpi>() {
    private val options: JsonReader.Options = JsonReader.Options.of("automatedAds", "hostReadAds")

    /**
     * One adapter serves both fields because they share a type. The name passed in only labels the
     * field for Moshi, so the adapter works for hostReadAds too.
     */
    private val nullableNumberAdapter: JsonAdapter<Number?> =
            moshi.adapter(Number::class.java, emptySet(), "automatedAds")

    override fun fromJson(reader: JsonReader): ImpressionsKpi {
        var automatedAds: Number? = null
        var hostReadAds: Number? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // With no null check, a JSON null leaves the field null, just as a missing key
                // does.
                0 -> automatedAds = nullableNumberAdapter.fromJson(reader)
                1 -> hostReadAds = nullableNumberAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ImpressionsKpi(automatedAds, hostReadAds)
    }

    override fun toJson(writer: JsonWriter, value_: ImpressionsKpi?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("automatedAds")
        nullableNumberAdapter.toJson(writer, value_.automatedAds)
        writer.name("hostReadAds")
        nullableNumberAdapter.toJson(writer, value_.hostReadAds)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ImpressionsKpi)"
    }
}
