/*
 * Converts SubscriberEngagement to and from a JSON object with four required keys: three
 * EngagementMetric values that share one adapter, plus the string rateCalculationState. fromJson
 * accepts the keys in any order, matches them through the options table and skips unknown keys. It
 * fails if any of the four keys is missing or null. toJson always writes all four keys in a fixed
 * order.
 */
package anchor.api.model.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SubscriberEngagementJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubscriberEngagement>() {
    /**
     * The position of each name here is the index that selectName returns, so it must match the
     * branches 0 to 3 in fromJson; reordering one without the other would put values into the
     * wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "cancellation",
            "retention",
            "growth",
            "rateCalculationState",
        )
    /**
     * This single adapter decodes and encodes cancellation, retention and growth alike.
     */
    private val engagementMetricAdapter: JsonAdapter<EngagementMetric> =
        moshi.adapter<EngagementMetric>(
            EngagementMetric::class.java,
            emptySet(),
            "cancellation",
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "rateCalculationState",
        )

    override fun toString(): String = "GeneratedJsonAdapter(SubscriberEngagement)"

    /**
     * Each local starts as null so that absence can be detected after the loop; if a key appears
     * twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): SubscriberEngagement {
        var cancellation: EngagementMetric? = null
        var retention: EngagementMetric? = null
        var growth: EngagementMetric? = null
        var rateCalculationState: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a present key throws unexpectedNull at once instead of
                // counting as absent.
                0 ->
                    cancellation =
                        engagementMetricAdapter.fromJson(reader)
                            ?: throw unexpectedNull("cancellation", "cancellation", reader)

                1 ->
                    retention =
                        engagementMetricAdapter.fromJson(reader)
                            ?: throw unexpectedNull("retention", "retention", reader)

                2 ->
                    growth =
                        engagementMetricAdapter.fromJson(reader)
                            ?: throw unexpectedNull("growth", "growth", reader)

                3 ->
                    rateCalculationState =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("rateCalculationState", "rateCalculationState", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object holding only cancellation, retention and growth ends here with
        // missingProperty for rateCalculationState.
        return SubscriberEngagement(
            cancellation =
                cancellation
                    ?: throw missingProperty("cancellation", "cancellation", reader),
            retention = retention ?: throw missingProperty("retention", "retention", reader),
            growth = growth ?: throw missingProperty("growth", "growth", reader),
            rateCalculationState =
                rateCalculationState
                    ?: throw missingProperty("rateCalculationState", "rateCalculationState", reader),
        )
    }

    /**
     * Unknown keys read by fromJson are not kept, so a read followed by a write produces exactly
     * these four keys.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: SubscriberEngagement?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cancellation")
        engagementMetricAdapter.toJson(writer, value_.cancellation)
        writer.name("retention")
        engagementMetricAdapter.toJson(writer, value_.retention)
        writer.name("growth")
        engagementMetricAdapter.toJson(writer, value_.growth)
        writer.name("rateCalculationState")
        stringAdapter.toJson(writer, value_.rateCalculationState)
        writer.endObject()
    }
}
