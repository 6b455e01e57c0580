/*
 * Reads and writes SubscriptionDailyEarningMetricsResponse as a JSON object with one optional
 * "data" key, passing the nested value to a SubscriptionDailyEarnings adapter. Unlike the sibling
 * adapters, it never throws for a missing or null key. Other keys are skipped, and toJson always
 * writes "data".
 */
package anchor.api.model.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

public class SubscriptionDailyEarningMetricsResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<SubscriptionDailyEarningMetricsResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("data")

    /**
     * Declared with a nullable type, so a null result is stored as is rather than rejected.
     */
    private val nullableSubscriptionDailyEarningsAdapter:
            JsonAdapter<SubscriptionDailyEarnings?> =
        moshi.adapter(SubscriptionDailyEarnings::class.java, emptySet(), "data")

    public override fun toString(): String =
        "GeneratedJsonAdapter(SubscriptionDailyEarningMetricsResponse)"

    public override fun fromJson(reader: JsonReader): SubscriptionDailyEarningMetricsResponse {
        var data: SubscriptionDailyEarnings? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here and an absent key both leave data as null, so the built
                // response cannot tell them apart.
                0 -> data = nullableSubscriptionDailyEarningsAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubscriptionDailyEarningMetricsResponse(
            data = data,
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: SubscriptionDailyEarningMetricsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableSubscriptionDailyEarningsAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
