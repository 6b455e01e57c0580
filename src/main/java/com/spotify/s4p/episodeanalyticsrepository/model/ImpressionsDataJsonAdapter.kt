/*
 * Converts ImpressionsData to and from JSON with one nested adapter per member. fromJson gathers
 * the three members in any order, skips unknown names, and rejects a null or missing value for the
 * two required charts. Only clip_performance has a default, so its presence alone is tracked in a
 * bit mask. That mask chooses between the plain constructor and a cached reflective call to the
 * defaults constructor. toJson writes all three members, including clip_performance when it is
 * null.
 */
package com.spotify.s4p.episodeanalyticsrepository.model

import com.spotify.s4p.analyticscommon.model.BarChart
import com.spotify.s4p.analyticscommon.model.ClipPerformance
import com.spotify.s4p.analyticscommon.model.LineChart
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImpressionsDataJsonAdapter(moshi: Moshi) : JsonAdapter<ImpressionsData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "daily_impressions",
        "impressions_by_source",
        "clip_performance",
    )

    private val dailyImpressionsAdapter: JsonAdapter<LineChart> =
        moshi.adapter(LineChart::class.java, emptySet(), "dailyImpressions")

    private val impressionsBySourceAdapter: JsonAdapter<BarChart> =
        moshi.adapter(BarChart::class.java, emptySet(), "impressionsBySource")

    private val clipPerformanceAdapter: JsonAdapter<ClipPerformance?> =
        moshi.adapter(ClipPerformance::class.java, emptySet(), "clipPerformance")

    /**
     * Filled on the first fromJson call that lacks clip_performance and reused afterwards;
     * volatile so other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<ImpressionsData>? = null

    override fun fromJson(reader: JsonReader): ImpressionsData {
        reader.beginObject()
        var dailyImpressions: LineChart? = null
        var impressionsBySource: BarChart? = null
        var clipPerformance: ClipPerformance? = null
        // Bit 2 stands for clipPerformance, the third parameter; the required members use no bits
        // because they have no default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    dailyImpressions = dailyImpressionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dailyImpressions", "daily_impressions", reader
                    )
                }
                1 -> {
                    impressionsBySource = impressionsBySourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "impressionsBySource", "impressions_by_source", reader
                    )
                }
                2 -> {
                    clipPerformance = clipPerformanceAdapter.fromJson(reader)
                    // 0xfffffffb clears bit 2 only, so after this line mask0 is -5 whether the
                    // value was an object or JSON null.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Example: an object with only daily_impressions and impressions_by_source leaves mask0 at
        // -1, so bit 2 stays set and the else branch runs; adding "clip_performance" makes mask0
        // -5 and this branch runs.
        return if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ImpressionsData(
                dailyImpressions = dailyImpressions ?: throw Util.missingProperty(
                    "dailyImpressions", "daily_impressions", reader
                ),
                impressionsBySource = impressionsBySource ?: throw Util.missingProperty(
                    "impressionsBySource", "impressions_by_source", reader
                ),
                clipPerformance = clipPerformance
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ImpressionsData> = this.constructorRef ?:
            ImpressionsData::class.java.getDeclaredConstructor(
                LineChart::class.java,
                BarChart::class.java,
                ClipPerformance::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The required values are checked before the call in this branch too, so a missing
            // chart fails with missingProperty instead of reaching the constructor; mask0 and the
            // null marker come last.
            localConstructor.newInstance(
                dailyImpressions ?: throw Util.missingProperty(
                    "dailyImpressions", "daily_impressions", reader
                ),
                impressionsBySource ?: throw Util.missingProperty(
                    "impressionsBySource", "impressions_by_source", reader
                ),
                clipPerformance,
                mask0,
                null
            )
        }
    }

    /**
     * Throws on a null value rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ImpressionsData?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("daily_impressions")
        dailyImpressionsAdapter.toJson(writer, value.dailyImpressions)
        writer.name("impressions_by_source")
        impressionsBySourceAdapter.toJson(writer, value.impressionsBySource)
        writer.name("clip_performance")
        clipPerformanceAdapter.toJson(writer, value.clipPerformance)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ImpressionsData)"
}
