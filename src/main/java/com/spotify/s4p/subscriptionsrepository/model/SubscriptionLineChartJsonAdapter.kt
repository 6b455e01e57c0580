/*
 * Converts SubscriptionLineChart to and from JSON, where "data" is required and "error" is
 * optional. fromJson tracks only the error key in mask0, and checks data for null when it is read
 * and for absence on both construction paths. When "error" was read, it calls the two-argument
 * constructor. Otherwise it uses the reflective constructor cached in constructorRef, passing the
 * mask so that error gets its default. toJson writes both names.
 */
package com.spotify.s4p.subscriptionsrepository.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

/**
 * Generated JsonAdapter for SubscriptionLineChart
 */
class SubscriptionLineChartJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionLineChart>() {
    public override fun toString(): String = ("GeneratedJsonAdapter(SubscriptionLineChart)")

    @Volatile
    private var constructorRef: Constructor<SubscriptionLineChart>? = null

    private val jsonOptions: JsonReader.Options = JsonReader.Options.of("data", "error")

    private val dataAdapter: JsonAdapter<SubscriptionLineChartData> =
            moshi.adapter(SubscriptionLineChartData::class.java, emptySet<Annotation>(), "data")

    private val errorAdapter: JsonAdapter<SubsAnalyticsError> =
            moshi.adapter(SubsAnalyticsError::class.java, emptySet<Annotation>(), "error")

    override fun fromJson(reader: JsonReader): SubscriptionLineChart {
        reader.beginObject()
        var __data: SubscriptionLineChartData? = null
        var __error: SubsAnalyticsError? = null
        // Only bit 1, for error, is ever cleared; data has no default, so the null checks enforce
        // it instead of the mask.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.jsonOptions)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for data throws at once, whereas a null for error is stored as is.
                0 -> __data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                1 -> {
                    __error = errorAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // The optional field was read: call the constructor directly, otherwise let the default-arguments constructor fill it in
        if (mask0 == -3) {
            // Worked example: -1 and 2.inv() gives -3, which is reached only when "error"
            // appeared; {"data":{...}} alone keeps -1 and takes the reflective path below.
            return SubscriptionLineChart(data = __data ?: throw Util.missingProperty("data_", "data", reader), error = __error)
        }
        val localConstructor = this.constructorRef ?: SubscriptionLineChart::class.java.getDeclaredConstructor(
                SubscriptionLineChartData::class.java, SubsAnalyticsError::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // A missing "data" throws before the reflective call, so newInstance never receives null
        // for the required parameter.
        return localConstructor.newInstance(__data ?: throw Util.missingProperty("data_", "data", reader), __error, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: SubscriptionLineChart?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("error")
        errorAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}
