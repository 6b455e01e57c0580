/*
 * Converts SubscriptionKpiResponse to and from JSON with Moshi's streaming reader and writer. The
 * option table maps each JSON key to an index. fromJson branches on that index and fills one local
 * per property, then builds the response after the object closes. All eight numeric properties
 * share one Number adapter, while the engagement object uses its own adapter.
 */
package anchor.api.model.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class SubscriptionKpiResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionKpiResponse>() {
    /**
     * Key order sets the indices matched in fromJson, so inserting or reordering a name here means
     * renumbering the when branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("paywalledEpisodes",
                "totalSubscribers", "newSubscribers", "renewedSubscribers",
            "canceledSubscribers", "growthRate", "retentionRate",
            "cancellationRate", "subscriberEngagement"
        )


    /**
     * One adapter serves every numeric field, so there is a single Number lookup against the Moshi
     * instance.
     */
    private val nullableNumberAdapter: JsonAdapter<Number?> =
        moshi.adapter(Number::class.java, emptySet(), "paywalledEpisodes")



    private val subscriberEngagementAdapter:
        JsonAdapter<SubscriberEngagement> =
        moshi.adapter(SubscriberEngagement::class.java, emptySet(),
            "subscriberEngagement"
        )


    override fun toString(): String =
        "GeneratedJsonAdapter(SubscriptionKpiResponse)"

    override fun fromJson(reader: JsonReader):
        SubscriptionKpiResponse {
        // Numeric locals start null and stay null when their key is absent, so a missing figure
        // gives null rather than an error.
        var paywalledEpisodes: Number? = null
        var totalSubscribers: Number? = null
        var newSubscribers: Number? = null
        var renewedSubscribers: Number? = null
        var canceledSubscribers: Number? = null
        var growthRate: Number? = null
        var retentionRate: Number? = null
        var cancellationRate: Number? = null
        // This is nullable only to detect absence; the constructor call below throws if it is
        // still null.
        var subscriberEngagement: SubscriberEngagement? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched option index, or -1 for a name that is not in the
            // table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped with their values, so a payload such as
                    // {"extra":3,"growthRate":1.5,...} still decodes, with growthRate set to 1.5.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // If a key repeats, each later value overwrites the earlier one, so the last
                    // occurrence wins.
                    paywalledEpisodes = nullableNumberAdapter.fromJson(reader)

                }

                1 -> {
                    totalSubscribers = nullableNumberAdapter.fromJson(reader)

                }

                2 -> {
                    newSubscribers = nullableNumberAdapter.fromJson(reader)

                }

                3 -> {
                    renewedSubscribers = nullableNumberAdapter.fromJson(reader)

                }

                4 -> {
                    canceledSubscribers = nullableNumberAdapter.fromJson(reader)

                }

                5 -> {
                    growthRate = nullableNumberAdapter.fromJson(reader)

                }

                6 -> {
                    retentionRate = nullableNumberAdapter.fromJson(reader)

                }

                7 -> {
                    cancellationRate = nullableNumberAdapter.fromJson(reader)

                }

                8 -> {
                    // An explicit JSON null for this key fails at once with Moshi's
                    // unexpected-null error, before the missing-property check is reached.
                    subscriberEngagement = subscriberEngagementAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "subscriberEngagement",
                            "subscriberEngagement", reader
                        )
                }
            }
        }
        reader.endObject()
        // If the object ended without an engagement key, Moshi's missing-property error is raised
        // here; the numeric fields may all be null.
        return SubscriptionKpiResponse(
            paywalledEpisodes = paywalledEpisodes,
            totalSubscribers = totalSubscribers,
            newSubscribers = newSubscribers,
            renewedSubscribers = renewedSubscribers,
            canceledSubscribers = canceledSubscribers,
            growthRate = growthRate,
            retentionRate = retentionRate,
            cancellationRate = cancellationRate,
            subscriberEngagement = subscriberEngagement
                ?: throw Util.missingProperty(
                    "subscriberEngagement", "subscriberEngagement",
                    reader
                ),
        )
    }

    override fun toJson(writer: JsonWriter, value: SubscriptionKpiResponse?) {
        if (value == null) {
            // A null response is refused, so this adapter cannot write a top-level null by itself.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Names are written in the option table's order, and each numeric value goes through the
        // shared Number adapter.
        writer.beginObject()
        writer.name("paywalledEpisodes")
        nullableNumberAdapter.toJson(writer, value.paywalledEpisodes)
        writer.name("totalSubscribers")
        nullableNumberAdapter.toJson(writer, value.totalSubscribers)
        writer.name("newSubscribers")
        nullableNumberAdapter.toJson(writer, value.newSubscribers)
        writer.name("renewedSubscribers")
        nullableNumberAdapter.toJson(writer, value.renewedSubscribers)
        writer.name("canceledSubscribers")
        nullableNumberAdapter.toJson(writer, value.canceledSubscribers)
        writer.name("growthRate")
        nullableNumberAdapter.toJson(writer, value.growthRate)
        writer.name("retentionRate")
        nullableNumberAdapter.toJson(writer, value.retentionRate)
        writer.name("cancellationRate")
        nullableNumberAdapter.toJson(writer, value.cancellationRate)
        writer.name("subscriberEngagement")
        subscriberEngagementAdapter.toJson(writer, value.subscriberEngagement)
        writer.endObject()

    }
}
