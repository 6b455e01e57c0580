package com.spotify.s4p.subscriptionsrepository.model

import app.core.lee
import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne

/**
 * Generated JsonAdapter for SubscriptionLineChartData
 */
class SubscriptionLineChartDataJsonAdapter(moshi: ra9) : yt7<SubscriptionLineChartData>() {
    public override fun toString(): String = ("GeneratedJsonAdapter(SubscriptionLineChartData)")

    /**
     * fromJson maps index 0 to type, 1 to series, 2 to default_date_range; keep them aligned.
     */
    private val jsonOptions: xv7.a = xv7.a.a("type", "series", "default_date_range")

    /**
     * Shared by type and defaultDateRange, both plain String fields.
     */
    private val typeAdapter: yt7<String> = moshi.f(String::class.java, emptySet<Annotation>(), "type")

    private val seriesAdapter: yt7<List<Series>> =
            moshi.f(lee.j(List::class.java, Series::class.java), emptySet<Annotation>(), "series")

    override fun fromJson(reader: xv7): SubscriptionLineChartData {
        reader.i()
        var __type: String? = null
        var __series: List<Series>? = null
        var __defaultDateRange: String? = null
        // Unlisted keys fall to -1 and are passed over; a key seen twice keeps its last value.
        while (reader.C()) {
            when (reader.v0(this.jsonOptions)) {
                -1 -> {
                    reader.z0()
                    reader.A0()
                }
                0 -> __type = typeAdapter.fromJson(reader) ?: throw zne.w("type", "type", reader)
                // An empty series array is accepted; only a JSON null throws.
                1 -> __series = seriesAdapter.fromJson(reader) ?: throw zne.w("series", "series", reader)
                2 -> __defaultDateRange = typeAdapter.fromJson(reader) ?: throw zne.w("defaultDateRange",
                        "default_date_range", reader)
            }
        }
        reader.s()
        // A missing required key throws here, after the whole object has been read.
        return SubscriptionLineChartData(
                type = __type ?: throw zne.o("type", "type", reader),
                series = __series ?: throw zne.o("series", "series", reader),
                defaultDateRange = __defaultDateRange ?: throw zne.o("defaultDateRange", "default_date_range",
                        reader)
        )
    }

    override fun toJson(writer: nw7, value: SubscriptionLineChartData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.m()
        writer.d0("type")
        typeAdapter.toJson(writer, value.type)
        writer.d0("series")
        seriesAdapter.toJson(writer, value.series)
        writer.d0("default_date_range")
        typeAdapter.toJson(writer, value.defaultDateRange)
        writer.C()
    }
}
