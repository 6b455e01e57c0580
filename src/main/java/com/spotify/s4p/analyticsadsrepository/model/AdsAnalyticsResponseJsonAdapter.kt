/*
 * Converts AdsAnalyticsResponse to and from a JSON object with optional "data" and "error"
 * members, and hands each member's value to an adapter fetched from Moshi at construction. Reading
 * walks the object once and records in a bit mask which members appeared. When both appeared it
 * calls the two-argument constructor directly; otherwise it reaches, by reflection, the
 * constructor variant that takes the mask so the class's default values fill the absent members.
 * Writing names both members and passes their values, null included, to the member adapters.
 */
package com.spotify.s4p.analyticsadsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdsAnalyticsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AdsAnalyticsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "data",
            "error"
    )

    private val dataAdapter: JsonAdapter<AdsAnalyticsResponseData?> =
            moshi.adapter(AdsAnalyticsResponseData::class.java, emptySet(), "data")

    private val errorAdapter: JsonAdapter<AdsAnalyticsError?> =
            moshi.adapter(AdsAnalyticsError::class.java, emptySet(), "error")

    @Volatile
    private var constructor: Constructor<AdsAnalyticsResponse>? = null

    override fun fromJson(reader: JsonReader): AdsAnalyticsResponse? {
        reader.beginObject()
        var data: AdsAnalyticsResponseData? = null
        var error: AdsAnalyticsError? = null
        // A cleared bit marks a property read from the JSON; set bits fall back to defaults
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001.inv()
                }
                1 -> {
                    error = errorAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }
                -1 -> {
                    // Unknown names are skipped together with their values, so extra server fields
                    // do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is ...11100 in binary, meaning both low bits were cleared and both members were read;
        // {"data":{}} clears only bit 0, leaves -2, and takes the mask path so error gets its
        // default.
        return if (mask0 == -4) {
            AdsAnalyticsResponse(data, error)
        } else {
            val localConstructor = this.constructor
                    ?: AdsAnalyticsResponse::class.java.getDeclaredConstructor(
                            AdsAnalyticsResponseData::class.java,
                            AdsAnalyticsError::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
            localConstructor.newInstance(
                    data,
                    error,
                    mask0,
                    null)
        }
    }

    /**
     * Rejects null instead of writing it; callers that need null output wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: AdsAnalyticsResponse?) {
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

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AdsAnalyticsResponse").append(')') }
}
