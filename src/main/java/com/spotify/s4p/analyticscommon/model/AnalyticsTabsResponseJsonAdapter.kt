/*
 * Reads and writes AnalyticsTabsResponse as a JSON object keyed "data" and "error", delegating
 * each value to a nullable adapter obtained from Moshi. fromJson walks the object once, storing
 * values and clearing one mask bit for each known key. If both keys were seen it calls the
 * constructor directly. Otherwise it calls the reflected defaults constructor, caching it in
 * constructorRef for later reads. toJson writes the same two keys back in order, and unknown input
 * keys are ignored.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AnalyticsTabsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AnalyticsTabsResponse>() {
    /**
     * Indices 0 and 1 from selectName map to "data" and "error" in the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

    private val nullableTabsDataAdapter: JsonAdapter<TabsData?> =
            moshi.adapter(TabsData::class.java, emptySet(), "data")

    private val nullableAnalyticsErrorAdapter: JsonAdapter<AnalyticsError?> =
            moshi.adapter(AnalyticsError::class.java, emptySet(), "error")

    /**
     * Looked up only when some key is absent, then kept for every later read; volatile so the
     * stored reference is visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<AnalyticsTabsResponse>? = null

    override fun fromJson(reader: JsonReader): AnalyticsTabsResponse {
        var `data`: TabsData? = null
        var error: AnalyticsError? = null
        // Bit 0 stands for data and bit 1 for error; a set bit at the end means that parameter is
        // defaulted.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    `data` = nullableTabsDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // Clears bit 1 even for a JSON null, since the key was present.
                    error = nullableAnalyticsErrorAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every defaultable property was read; otherwise the synthetic defaults constructor fills the rest.
        return if (mask0 == 0xfffffffc.toInt()) {
            AnalyticsTabsResponse(
                    `data` = `data`,
                    error = error)
        } else {
            // Example: an empty object {} leaves mask0 at -1, so both parameters take their null
            // defaults through this path.
            val localConstructor: Constructor<AnalyticsTabsResponse> =
                    this.constructorRef ?: AnalyticsTabsResponse::class.java.getDeclaredConstructor(
                            TabsData::class.java,
                            AnalyticsError::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    `data`,
                    error,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AnalyticsTabsResponse?) {
        // A null response object is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableTabsDataAdapter.toJson(writer, value_.`data`)
        writer.name("error")
        nullableAnalyticsErrorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    /**
     * 43 is the 21-character prefix, the 21-character class name and one parenthesis.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("AnalyticsTabsResponse").append(')')
        }
}
