/*
 * Converts SubsKpi to and from a JSON object whose "data" and "error" keys are both optional,
 * reading them with the SubsKpiData and SubsAnalyticsError adapters from Moshi. fromJson clears
 * one bit of mask0 for each key it sees. If both keys arrive, it calls the two-argument
 * constructor; otherwise it passes the mask to a reflective constructor, cached in constructorRef,
 * which fills the unread parameters. toJson writes both names in a fixed order.
 */
package com.spotify.s4p.subscriptionsrepository.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

/**
 * Generated JsonAdapter for SubsKpi
 */
class SubsKpiJsonAdapter(moshi: Moshi) : JsonAdapter<SubsKpi>() {
    public override fun toString(): String = ("GeneratedJsonAdapter(SubsKpi)")

    @Volatile
    private var constructorRef: Constructor<SubsKpi>? = null

    private val jsonOptions: JsonReader.Options = JsonReader.Options.of("data", "error")

    private val dataAdapter: JsonAdapter<SubsKpiData> = moshi.adapter(SubsKpiData::class.java, emptySet<Annotation>(), "data")

    private val errorAdapter: JsonAdapter<SubsAnalyticsError> =
            moshi.adapter(SubsAnalyticsError::class.java, emptySet<Annotation>(), "error")

    override fun fromJson(reader: JsonReader): SubsKpi {
        reader.beginObject()
        var __data: SubsKpiData? = null
        var __error: SubsAnalyticsError? = null
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.jsonOptions)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is kept as null here and still clears bit 0, so SubsKpi receives
                    // an explicit null rather than its default.
                    __data = dataAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    __error = errorAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // All fields were read: call the constructor directly, otherwise let the default-arguments constructor fill in the rest
        if (mask0 == -4) {
            return SubsKpi(data = __data, error = __error)
        }
        // The lookup asks for the form that takes both properties, an Int mask and the
        // Util.DEFAULT_CONSTRUCTOR_MARKER type, in that order.
        val localConstructor = this.constructorRef ?: SubsKpi::class.java.getDeclaredConstructor(
                SubsKpiData::class.java, SubsAnalyticsError::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // For example, {"data":{...}} leaves mask0 at -3 with bit 1 set, so error takes its
        // default while data gets the parsed value.
        return localConstructor.newInstance(__data, __error, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: SubsKpi?) {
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
