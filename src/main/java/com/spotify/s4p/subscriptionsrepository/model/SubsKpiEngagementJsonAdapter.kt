/*
 * Converts SubsKpiEngagement to and from JSON with optional "data" and "error" objects, delegating
 * each to the adapter Moshi supplies for its type. fromJson records which keys appeared in the bit
 * mask mask0. When either key is missing, it builds the object through a reflectively found
 * constructor that takes the mask, and caches that constructor in constructorRef. toJson writes
 * both names.
 */
package com.spotify.s4p.subscriptionsrepository.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

/**
 * Generated JsonAdapter for SubsKpiEngagement
 */
class SubsKpiEngagementJsonAdapter(moshi: Moshi) : JsonAdapter<SubsKpiEngagement>() {
    public override fun toString(): String = ("GeneratedJsonAdapter(SubsKpiEngagement)")

    @Volatile
    private var constructorRef: Constructor<SubsKpiEngagement>? = null

    private val jsonOptions: JsonReader.Options = JsonReader.Options.of("data", "error")

    private val dataAdapter: JsonAdapter<SubsKpiEngagementData> =
            moshi.adapter(SubsKpiEngagementData::class.java, emptySet<Annotation>(), "data")

    private val errorAdapter: JsonAdapter<SubsAnalyticsError> =
            moshi.adapter(SubsAnalyticsError::class.java, emptySet<Annotation>(), "error")

    override fun fromJson(reader: JsonReader): SubsKpiEngagement {
        reader.beginObject()
        var __data: SubsKpiEngagementData? = null
        var __error: SubsAnalyticsError? = null
        // mask0 starts at -1 with every bit set; bit 0 stands for "data" and bit 1 for "error",
        // and each bit is cleared when its key is read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.jsonOptions)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Null is accepted here because the property is nullable, and the key still
                    // counts as read, so its default is not applied.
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
            // Worked example: reading both keys takes mask0 from -1 to -2 to -4, while an object
            // with only "error" ends at -3 with bit 0 still set.
            return SubsKpiEngagement(data = __data, error = __error)
        }
        val localConstructor = this.constructorRef ?: SubsKpiEngagement::class.java.getDeclaredConstructor(
                SubsKpiEngagementData::class.java, SubsAnalyticsError::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Each bit still set in mask0 makes this constructor use the declared default for that
        // parameter; the trailing null fills the marker parameter.
        return localConstructor.newInstance(__data, __error, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: SubsKpiEngagement?) {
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
