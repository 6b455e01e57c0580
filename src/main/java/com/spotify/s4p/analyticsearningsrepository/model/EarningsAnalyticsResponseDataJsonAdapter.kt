/*
 * Converts EarningsAnalyticsResponseData to and from JSON with Moshi. fromJson walks the object
 * once, dispatches each known key by its options index to one of three shared nested adapters, and
 * skips unknown keys. Because no field has a default value, it needs no bitmask or reflective
 * constructor: absent keys simply leave their locals null. toJson writes all six keys in a fixed
 * order through the same adapters.
 */
package com.spotify.s4p.analyticsearningsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EarningsAnalyticsResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EarningsAnalyticsResponseData>() {
    /**
     * Index order here must match the when branches below: 0 to 2 are KPI fields, 3 and 4 are
     * charts, and 5 is the banner.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("automated_ads_earnings",
            "host_read_ads_earnings", "subscription_earnings",
            "estimated_ads_earnings_chart", "subscription_earnings_chart", "spp_earnings_banner")

    /**
     * One adapter serves all three KPI fields, since they share the EarningsKpiData type.
     */
    private val nullableEarningsKpiDataAdapter: JsonAdapter<EarningsKpiData?> =
            moshi.adapter(EarningsKpiData::class.java, emptySet(), "automatedAdsEarnings")

    /**
     * Likewise shared by both chart fields.
     */
    private val nullableEarningsChartDataAdapter: JsonAdapter<EarningsChartData?> =
            moshi.adapter(EarningsChartData::class.java, emptySet(), "estimatedAdsEarningsChart")

    private val nullableSPPEarningsBannerAdapter: JsonAdapter<SPPEarningsBanner?> =
            moshi.adapter(SPPEarningsBanner::class.java, emptySet(), "sppEarningsBanner")

    /**
     * A repeated key overwrites the earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): EarningsAnalyticsResponseData {
        // Locals start null, so any key missing from the JSON ends up null in the result.
        var automatedAdsEarnings: EarningsKpiData? = null
        var hostReadAdsEarnings: EarningsKpiData? = null
        var subscriptionsEarnings: EarningsKpiData? = null
        var estimatedAdsEarningsChart: EarningsChartData? = null
        var subscriptionEarningsChart: EarningsChartData? = null
        var sppEarningsBanner: SPPEarningsBanner? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched index, or -1 for a name not in options.
            when (reader.selectName(options)) {
                0 -> automatedAdsEarnings = nullableEarningsKpiDataAdapter.fromJson(reader)
                1 -> hostReadAdsEarnings = nullableEarningsKpiDataAdapter.fromJson(reader)
                2 -> subscriptionsEarnings = nullableEarningsKpiDataAdapter.fromJson(reader)
                3 -> estimatedAdsEarningsChart = nullableEarningsChartDataAdapter.fromJson(reader)
                4 -> subscriptionEarningsChart = nullableEarningsChartDataAdapter.fromJson(reader)
                5 -> sppEarningsBanner = nullableSPPEarningsBannerAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop, which exits only once every member has been consumed.
        reader.endObject()
        // With no defaults to honour, the result is built with named arguments and no mask check;
        // {} yields an instance with all six fields null.
        return EarningsAnalyticsResponseData(
            automatedAdsEarnings = automatedAdsEarnings,
            hostReadAdsEarnings = hostReadAdsEarnings,
            subscriptionsEarnings = subscriptionsEarnings,
            estimatedAdsEarningsChart = estimatedAdsEarningsChart,
            subscriptionEarningsChart = subscriptionEarningsChart,
            sppEarningsBanner = sppEarningsBanner
        )
    }

    /**
     * Throws on a null top-level value; nested nulls are passed on to the nullable field adapters.
     */
    override fun toJson(writer: JsonWriter, value: EarningsAnalyticsResponseData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, matching the names used in options.
        writer.beginObject()
        writer.name("automated_ads_earnings")
        nullableEarningsKpiDataAdapter.toJson(writer, value.automatedAdsEarnings)
        writer.name("host_read_ads_earnings")
        nullableEarningsKpiDataAdapter.toJson(writer, value.hostReadAdsEarnings)
        writer.name("subscription_earnings")
        nullableEarningsKpiDataAdapter.toJson(writer, value.subscriptionsEarnings)
        writer.name("estimated_ads_earnings_chart")
        nullableEarningsChartDataAdapter.toJson(writer, value.estimatedAdsEarningsChart)
        writer.name("subscription_earnings_chart")
        nullableEarningsChartDataAdapter.toJson(writer, value.subscriptionEarningsChart)
        writer.name("spp_earnings_banner")
        nullableSPPEarningsBannerAdapter.toJson(writer, value.sppEarningsBanner)
        writer.endObject()
    }

    /**
     * 51 is the exact length of "GeneratedJsonAdapter(EarningsAnalyticsResponseData)".
     */
    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("EarningsAnalyticsResponseData").append(')') }
}
