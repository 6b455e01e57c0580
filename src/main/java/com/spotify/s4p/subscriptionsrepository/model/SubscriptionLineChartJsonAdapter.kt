package com.spotify.s4p.subscriptionsrepository.model

import java.lang.reflect.Constructor
import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne

/**
 * Generated JsonAdapter for SubscriptionLineChart
 */
class SubscriptionLineChartJsonAdapter(moshi: ra9) : yt7<SubscriptionLineChart>() {
    public override fun toString(): String = ("GeneratedJsonAdapter(SubscriptionLineChart)")

    @Volatile
    private var constructorRef: Constructor<SubscriptionLineChart>? = null

    private val jsonOptions: xv7.a = xv7.a.a("data", "error")

    private val dataAdapter: yt7<SubscriptionLineChartData> =
            moshi.f(SubscriptionLineChartData::class.java, emptySet<Annotation>(), "data")

    private val errorAdapter: yt7<SubsAnalyticsError> =
            moshi.f(SubsAnalyticsError::class.java, emptySet<Annotation>(), "error")

    override fun fromJson(reader: xv7): SubscriptionLineChart {
        reader.i()
        var __data: SubscriptionLineChartData? = null
        var __error: SubsAnalyticsError? = null
        // Only error is tracked: data is required, so it never touches the mask.
        var mask0 = -1
        while (reader.C()) {
            when (reader.v0(this.jsonOptions)) {
                -1 -> {
                    reader.z0()
                    reader.A0()
                }
                // data rejects a JSON null at once, unlike error, which accepts it.
                0 -> __data = dataAdapter.fromJson(reader) ?: throw zne.w("data_", "data", reader)
                1 -> {
                    __error = errorAdapter.fromJson(reader)
                    // Clearing bit 1 leaves -1 & ~2 = -3, the value checked below.
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.s()
        // The optional field was read: call the constructor directly, otherwise let the default-arguments constructor fill it in
        if (mask0 == -3) {
            // Both paths check data, so an absent data key always throws.
            return SubscriptionLineChart(data = __data ?: throw zne.o("data_", "data", reader), error = __error)
        }
        // Looked up once, then reused from the volatile field.
        val localConstructor = this.constructorRef ?: SubscriptionLineChart::class.java.getDeclaredConstructor(
                SubscriptionLineChartData::class.java, SubsAnalyticsError::class.java, Int::class.java, zne.c
        ).also { this.constructorRef = it }
        // With bit 1 still set (mask0 = -1), Kotlin's default-argument constructor supplies
        // error's default.
        return localConstructor.newInstance(__data ?: throw zne.o("data_", "data", reader), __error, mask0, null)
    }

    override fun toJson(writer: nw7, value: SubscriptionLineChart?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.m()
        writer.d0("data")
        dataAdapter.toJson(writer, value.data)
        writer.d0("error")
        errorAdapter.toJson(writer, value.error)
        writer.C()
    }
}
