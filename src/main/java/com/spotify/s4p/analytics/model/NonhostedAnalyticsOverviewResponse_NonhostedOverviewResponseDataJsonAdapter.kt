/*
 * Converts the nonhosted analytics overview data object to and from JSON with Moshi's streaming
 * reader and writer. Seven snake_case keys map to seven properties, and the nested values go
 * through adapters fetched from the Moshi instance once, at construction, then reused on every
 * call. fromJson collects each property into a local nullable variable while scanning keys in any
 * order. It builds the object only after the closing brace, so a null or absent key ends in an
 * exception rather than a partly filled object. toJson writes the same seven keys back in a fixed
 * order.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class NonhostedAnalyticsOverviewResponse_NonhostedOverviewResponseDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<NonhostedAnalyticsOverviewResponse.NonhostedOverviewResponseData>() {

    /**
     * The position of each name here is the index selectName returns and the when branches in
     * fromJson match on, so reordering or inserting a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "latest_episode",
        "spotify_impressions",
        "spotify_plays",
        "spotify_audience_size",
        "spotify_followers",
        "impressions_by_source",
        "upsell_eligibility"
    )

    private val latestEpisodeAdapter: JsonAdapter<LatestEpisode> =
        moshi.adapter(LatestEpisode::class.java, emptySet(), "latestEpisode")

    /**
     * This one instance serves all four KpiStatLineChart properties; the field name passed is only
     * a label for the lookup and does not tie the adapter to spotify_impressions.
     */
    private val kpiStatLineChartAdapter: JsonAdapter<KpiStatLineChart> =
        moshi.adapter(KpiStatLineChart::class.java, emptySet(), "spotifyImpressions")

    private val barChartAdapter: JsonAdapter<BarChart> = moshi.adapter(BarChart::class.java, emptySet(), "impressionsBySource")

    private val upsellEligibilityAdapter: JsonAdapter<UpsellEligibility> =
        moshi.adapter(UpsellEligibility::class.java, emptySet(), "upsellEligibility")

    override fun fromJson(reader: JsonReader): NonhostedAnalyticsOverviewResponse.NonhostedOverviewResponseData {
        reader.beginObject()
        var latestEpisode: LatestEpisode? = null
        var spotifyImpressions: KpiStatLineChart? = null
        var spotifyPlays: KpiStatLineChart? = null
        var spotifyAudienceSize: KpiStatLineChart? = null
        var spotifyFollowers: KpiStatLineChart? = null
        var impressionsBySource: BarChart? = null
        var upsellEligibility: UpsellEligibility? = null
        // Keys may come in any order, and a repeated key leaves its later value in place because
        // each branch just reassigns its variable.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gives -1 for a key not in options; the name and its whole value,
                    // nested objects or arrays included, are skipped so extra server fields do not
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Every property is non-nullable, so an explicit JSON null throws here with
                    // both the Kotlin and JSON names, while a key that is simply absent is caught
                    // later, when the object is built.
                    latestEpisode = latestEpisodeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "latestEpisode",
                            "latest_episode",
                            reader
                        )
                }
                1 -> {
                    spotifyImpressions = kpiStatLineChartAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "spotifyImpressions",
                            "spotify_impressions",
                            reader
                        )
                }
                2 -> {
                    spotifyPlays = kpiStatLineChartAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "spotifyPlays",
                            "spotify_plays",
                            reader
                        )
                }
                3 -> {
                    spotifyAudienceSize = kpiStatLineChartAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "spotifyAudienceSize",
                            "spotify_audience_size",
                            reader
                        )
                }
                4 -> {
                    spotifyFollowers = kpiStatLineChartAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "spotifyFollowers",
                            "spotify_followers",
                            reader
                        )
                }
                5 -> {
                    impressionsBySource = barChartAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "impressionsBySource",
                            "impressions_by_source",
                            reader
                        )
                }
                6 -> {
                    upsellEligibility = upsellEligibilityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "upsellEligibility",
                            "upsell_eligibility",
                            reader
                        )
                }
            }
        }
        // The closing brace is consumed first, so the required-property checks below run only once
        // the whole object has been read.
        reader.endObject()
        // A variable still null here means its key never appeared; for example, a payload lacking
        // upsell_eligibility throws at that argument even though the other six were parsed.
        return NonhostedAnalyticsOverviewResponse.NonhostedOverviewResponseData(
            latestEpisode = latestEpisode ?: throw Util.missingProperty(
                "latestEpisode",
                "latest_episode",
                reader
            ),
            spotifyImpressions = spotifyImpressions ?: throw Util.missingProperty(
                "spotifyImpressions",
                "spotify_impressions",
                reader
            ),
            spotifyPlays = spotifyPlays ?: throw Util.missingProperty(
                "spotifyPlays",
                "spotify_plays",
                reader
            ),
            spotifyAudienceSize = spotifyAudienceSize ?: throw Util.missingProperty(
                "spotifyAudienceSize",
                "spotify_audience_size",
                reader
            ),
            spotifyFollowers = spotifyFollowers ?: throw Util.missingProperty(
                "spotifyFollowers",
                "spotify_followers",
                reader
            ),
            impressionsBySource = impressionsBySource ?: throw Util.missingProperty(
                "impressionsBySource",
                "impressions_by_source",
                reader
            ),
            upsellEligibility = upsellEligibility ?: throw Util.missingProperty(
                "upsellEligibility",
                "upsell_eligibility",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: NonhostedAnalyticsOverviewResponse.NonhostedOverviewResponseData?) {
        // No null branch exists in the writer, so nullability has to come from a nullSafe()
        // wrapper around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, whatever order they arrived in when read.
        writer.beginObject()
        writer.name("latest_episode")
        this.latestEpisodeAdapter.toJson(writer, value_.latestEpisode)
        writer.name("spotify_impressions")
        this.kpiStatLineChartAdapter.toJson(writer, value_.spotifyImpressions)
        writer.name("spotify_plays")
        this.kpiStatLineChartAdapter.toJson(writer, value_.spotifyPlays)
        writer.name("spotify_audience_size")
        this.kpiStatLineChartAdapter.toJson(writer, value_.spotifyAudienceSize)
        writer.name("spotify_followers")
        this.kpiStatLineChartAdapter.toJson(writer, value_.spotifyFollowers)
        writer.name("impressions_by_source")
        this.barChartAdapter.toJson(writer, value_.impressionsBySource)
        writer.name("upsell_eligibility")
        this.upsellEligibilityAdapter.toJson(writer, value_.upsellEligibility)
        writer.endObject()
    }

    /**
     * Capacity 86 is the exact length: 21 prefix characters, 64 for the nested class name, 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(86) {
        append("GeneratedJsonAdapter(")
        append("NonhostedAnalyticsOverviewResponse.NonhostedOverviewResponseData")
        append(')')
    }
}
