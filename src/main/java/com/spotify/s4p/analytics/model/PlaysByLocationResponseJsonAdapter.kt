/*
 * Converts the PlaysByLocationResponse envelope to and from JSON. Both properties have Kotlin
 * defaults, so fromJson tracks which keys were present in a bit mask. When both appeared it calls
 * the primary constructor directly. Otherwise it calls the synthetic defaults constructor by
 * reflection, so absent properties get their declared defaults; that constructor is looked up once
 * and cached in constructorRef.
 */
package com.spotify.s4p.analytics.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class PlaysByLocationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PlaysByLocationResponse>() {

    @Volatile
    private var constructorRef: Constructor<PlaysByLocationResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

    private val playsByLocationResponseDataAdapter: JsonAdapter<PlaysByLocationResponseData?> =
        moshi.adapter(PlaysByLocationResponseData::class.java, emptySet(), "data")

    private val analyticsErrorAdapter: JsonAdapter<AnalyticsError?> =
        moshi.adapter(AnalyticsError::class.java, emptySet(), "error")

    override fun fromJson(reader: JsonReader): PlaysByLocationResponse {
        reader.beginObject()
        var data: PlaysByLocationResponseData? = null
        var error: AnalyticsError? = null
        // Bit i cleared means field i was present in the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is accepted since the property is nullable, and the
                    // bit is still cleared, so a present null counts as supplied rather than
                    // defaulted.
                    data = playsByLocationResponseDataAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    error = analyticsErrorAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is -4, meaning both data and error keys appeared and no
        // defaults are needed.
        return if (mask == -4) {
            PlaysByLocationResponse(
                data = data,
                error = error
            )
        } else {
            // With only data present, mask is -2: bit 1 stays set, which tells the synthetic
            // constructor to use the default for error.
            val localConstructor = constructorRef ?: PlaysByLocationResponse::class.java.getDeclaredConstructor(
                    PlaysByLocationResponseData::class.java,
                    AnalyticsError::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // Arguments follow the parameter types looked up above: the two properties, the mask
            // as an int, and null for the marker parameter.
            localConstructor.newInstance(
                data,
                error,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PlaysByLocationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.playsByLocationResponseDataAdapter.toJson(writer, value_.data)
        writer.name("error")
        this.analyticsErrorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    /**
     * 45 is 21 plus 23 for the class name plus 1.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("PlaysByLocationResponse")
        append(')')
    }
}
