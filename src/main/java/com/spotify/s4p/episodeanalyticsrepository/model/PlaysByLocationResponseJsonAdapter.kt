/*
 * Converts PlaysByLocationResponse to and from JSON with Moshi, delegating the "data" and "error"
 * values to adapters obtained from the Moshi instance at construction. fromJson reads keys in any
 * order, skips unknown ones, and records in a bitmask which of the two fields appeared. When both
 * appeared it calls the primary constructor; otherwise it reflectively calls the default-argument
 * constructor, so absent fields get their declared defaults. That constructor is looked up once
 * and kept in a volatile field shared across calls. toJson writes both keys in a fixed order.
 */
package com.spotify.s4p.episodeanalyticsrepository.model

import com.spotify.s4p.analyticscommon.model.AnalyticsError
import com.spotify.s4p.analytics.model.PlaysByLocationResponseData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class PlaysByLocationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PlaysByLocationResponse>() {
    /**
     * Index order here fixes the selectName results: 0 for "data", 1 for "error"; reordering the
     * names requires updating the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

    private val dataAdapter: JsonAdapter<PlaysByLocationResponseData?> =
            moshi.adapter<PlaysByLocationResponseData?>(PlaysByLocationResponseData::class.java, emptySet(),
            "data")

    private val errorAdapter: JsonAdapter<AnalyticsError?> =
            moshi.adapter<AnalyticsError?>(AnalyticsError::class.java, emptySet(), "error")

    // Cached constructor with default-argument mask, used when some fields were absent.
    @Volatile
    private var constructorRef: Constructor<PlaysByLocationResponse>? = null

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("PlaysByLocationResponse").append(')') }

    override fun fromJson(reader: JsonReader): PlaysByLocationResponse {
        var data: PlaysByLocationResponseData? = null
        var error: AnalyticsError? = null
        // All bits start set; bit 0 is cleared when "data" is read and bit 1 when "error" is read,
        // so a bit still set means that field was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    data = this.dataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001.inv()
                }

                1 -> {
                    error = this.errorAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }

                -1 -> {
                    // selectName returns -1 for unknown keys; both the name and the value must be
                    // consumed to keep the reader positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with its two low bits cleared, meaning both keys were present; for
        // example, only "data" present leaves 0xfffffffe, which takes the else branch.
        return if (mask0 == 0xfffffffc.toInt()) {
            PlaysByLocationResponse(
                data = data,
                error = error
            )
        } else {
            // The default-argument constructor takes the fields, the int mask and a marker, and
            // replaces parameters whose bits are set with their defaults; concurrent first calls
            // may each look it up and store it.
            val localConstructor: Constructor<PlaysByLocationResponse> = this.constructorRef ?:
                    PlaysByLocationResponse::class.java.getDeclaredConstructor(PlaysByLocationResponseData::class.java,
                            AnalyticsError::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef =
                                    it
                    }
            // The trailing null fills the marker parameter.
            localConstructor.newInstance(
                data,
                error,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PlaysByLocationResponse?) {
        if (value == null) {
            // Null values are not handled here; callers must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.dataAdapter.toJson(writer, value.data)
        writer.name("error")
        this.errorAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}
