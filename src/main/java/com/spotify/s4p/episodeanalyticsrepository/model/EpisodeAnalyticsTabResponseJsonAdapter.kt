/*
 * Converts EpisodeAnalyticsTabResponse to and from a JSON object with optional "data" and "error"
 * members, each handled by a nested adapter from the Moshi instance. fromJson reads names through
 * a prebuilt options table and records in a bit mask which members appeared. From that mask it
 * builds the result either with the plain constructor or, through reflection, with the defaults
 * constructor that fills absent members. toJson writes both names in a fixed order.
 */
package com.spotify.s4p.episodeanalyticsrepository.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EpisodeAnalyticsTabResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeAnalyticsTabResponse>() {
    /**
     * The index order here is what selectName returns, so 0 means "data" and 1 means "error" in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

    private val dataAdapter: JsonAdapter<TabsData?> = moshi.adapter(TabsData::class.java, emptySet(), "data")

    private val errorAdapter: JsonAdapter<EpisodeAnalyticsError?> =
        moshi.adapter(EpisodeAnalyticsError::class.java, emptySet(), "error")

    /**
     * Filled lazily on first use; a race between threads only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<EpisodeAnalyticsTabResponse>? = null

    override fun fromJson(reader: JsonReader): EpisodeAnalyticsTabResponse {
        reader.beginObject()
        var data: TabsData? = null
        var error: EpisodeAnalyticsError? = null
        // Starts with every bit set; bit 0 is cleared when "data" is read and bit 1 when "error"
        // is read, even if the value is JSON null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    error = errorAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both members were present and no default is
        // needed; {"data": null} leaves -2 and takes the reflective path.
        return if (mask0 == -4) {
            com.spotify.s4p.episodeanalyticsrepository.model.EpisodeAnalyticsTabResponse(data, error)
        } else {
            val localConstructor: Constructor<EpisodeAnalyticsTabResponse> =
                this.constructorRef ?: EpisodeAnalyticsTabResponse::class.java.getDeclaredConstructor(
                    TabsData::class.java,
                    EpisodeAnalyticsError::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Set bits in mask0 tell the defaults constructor which arguments to replace with
            // their defaults; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                data,
                error,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: EpisodeAnalyticsTabResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("error")
        errorAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String {
        return (
            "GeneratedJsonAdapter(" + "EpisodeAnalyticsTabResponse" + ')'
            )
    }
}
