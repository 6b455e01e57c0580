/*
 * Converts EarningsAnalyticsError to and from JSON with Moshi. fromJson reads each key through the
 * cached options, delegates the values to per-type adapters, and records in a bitmask whether
 * "info" was present. The mask decides the construction path: the plain constructor when every
 * defaulted field was read, or the Kotlin synthetic defaults constructor, looked up by reflection
 * and cached, when one was not.
 */
package com.spotify.s4p.analyticsearningsrepository.model

import com.spotify.s4p.analyticscommon.model.Info
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EarningsAnalyticsErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EarningsAnalyticsError>() {
    /**
     * Key order sets the selectName index: "code" is 0 and "info" is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code",
            "info")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "code")

    private val nullableInfoAdapter: JsonAdapter<Info?> = moshi.adapter(Info::class.java,
            emptySet(), "info")

    /**
     * Caches the synthetic constructor after the first reflective lookup; concurrent readers may
     * each look it up once, and the result is the same either way.
     */
    @Volatile
    private var constructorRef: Constructor<EarningsAnalyticsError>? = null

    override fun fromJson(reader: JsonReader): EarningsAnalyticsError {
        var code: String? = null
        var info: Info? = null
        // All bits start set; a cleared bit marks a defaulted parameter that JSON supplied. Only
        // "info" has a default, so only bit 1 is tracked.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null "code" fails here, while an absent "code" fails later with
                // missingProperty.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                1 -> {
                    info = nullableInfoAdapter.fromJson(reader)
                    // Clears bit 1 even when "info" is JSON null, so an explicit null counts as
                    // supplied.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"code":"x","info":{...}} leaves the mask at 0xfffffffd and takes the direct path;
        // {"code":"x"} leaves it at -1 and takes the reflective path, where the set bit makes the
        // constructor use info's default.
        @Suppress("UNCHECKED_CAST")
        return if (mask0 == 0xfffffffd.toInt()) {
            EarningsAnalyticsError(
                    code = code ?: throw Util.missingProperty("code", "code", reader),
                    info = info
            )
        } else {
            val localConstructor = constructorRef ?:
            EarningsAnalyticsError::class.java.getDeclaredConstructor(String::class.java,
                    Info::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                code ?: throw Util.missingProperty("code", "code", reader),
                info,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected because this adapter writes only objects; nullable callers need
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: EarningsAnalyticsError?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("info")
        nullableInfoAdapter.toJson(writer, value.info)
        writer.endObject()
    }

    /**
     * 44 is the exact length of the resulting string.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("EarningsAnalyticsError").append(')') }
}
