/*
 * Reads and writes KpiDisplayValue, where "full" is a required non-null string and "abbreviated"
 * is optional with a default. Only the optional member takes part in the presence mask. The
 * required one is checked for null while reading and for presence once the object ends. The mask
 * then picks either the direct constructor or the cached reflective one, which applies the default
 * for abbreviated.
 */
package com.spotify.s4p.analyticsadsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KpiDisplayValueJsonAdapter(moshi: Moshi) : JsonAdapter<KpiDisplayValue>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "full",
            "abbreviated"
    )

    /**
     * Typed as non-null, so fromJson checks its result and throws when full is JSON null.
     */
    private val fullAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "full")

    private val abbreviatedAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "abbreviated")

    @Volatile
    private var constructor: Constructor<KpiDisplayValue>? = null

    override fun fromJson(reader: JsonReader): KpiDisplayValue? {
        reader.beginObject()
        var full: String? = null
        var abbreviated: String? = null
        // A cleared bit marks a property read from the JSON; set bits fall back to defaults
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // full has no mask bit because it has no default; its presence is checked after
                // the loop instead.
                0 -> full = fullAdapter.fromJson(reader) ?: throw Util.unexpectedNull("full",
                        "full", reader)
                1 -> {
                    abbreviated = abbreviatedAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 is ...11101, meaning bit 1 was cleared and abbreviated was present; bit 0 is never
        // cleared, so {"full":"x"} keeps -1 and takes the reflective path.
        return if (mask0 == -3) {
            KpiDisplayValue(
                    full = full ?: throw Util.missingProperty("full", "full", reader),
                    abbreviated = abbreviated)
        } else {
            val localConstructor = this.constructor
                    ?: KpiDisplayValue::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
            // full is still checked for presence on this path, so a missing full throws before the
            // reflective call.
            localConstructor.newInstance(
                    full ?: throw Util.missingProperty("full", "full", reader),
                    abbreviated,
                    mask0,
                    null)
        }
    }

    /**
     * Null is refused; use nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value: KpiDisplayValue?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("full")
        fullAdapter.toJson(writer, value.full)
        writer.name("abbreviated")
        abbreviatedAdapter.toJson(writer, value.abbreviated)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("KpiDisplayValue").append(')') }
}
