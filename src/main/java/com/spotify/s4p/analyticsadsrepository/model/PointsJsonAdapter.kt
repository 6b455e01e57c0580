/*
 * Reads and writes Points as a JSON object with the keys date, value and displayString, using one
 * delegate adapter per field taken from the Moshi instance. fromJson gathers the fields in any
 * order and skips unknown keys. It then builds Points either with the plain constructor or, when
 * an optional field was absent, with the reflective defaults constructor, which is cached after
 * the first lookup. date is required and non-null, while value and displayString may be null or
 * absent.
 */
package com.spotify.s4p.analyticsadsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PointsJsonAdapter(moshi: Moshi) : JsonAdapter<Points>() {
    private val options: JsonReader.Options = JsonReader.Options.of("date", "value", "displayString")

    /**
     * The adapter is for a primitive long, so a JSON null for date is not accepted as a value; the
     * elvis in fromJson turns it into an error naming date.
     */
    private val dateAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "date")

    /**
     * Boxed Long, so value can be read and written as null.
     */
    private val valueAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "value")

    private val displayStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "displayString")

    /**
     * Set on the first read that needs defaults and reused after that; it is volatile so other
     * threads see the stored reference, and a race only repeats the lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<Points>? = null

    override fun toString(): String = Strings2.build(28, "GeneratedJsonAdapter(Points)")

    override fun fromJson(reader: JsonReader): Points {
        var date: Long? = null
        var value: Long? = null
        var displayString: String? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> date = dateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("date", "date", reader)
                1 -> {
                    value = valueAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    displayString = displayStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()

        // -1 with bits 2 and 4 cleared is -7, meaning both optional keys appeared and no default
        // is needed; if only value appeared the mask is -3, bit 4 stays set, and the defaults
        // constructor fills in displayString.
        return if (mask == -7) {
            @Suppress("UNCHECKED_CAST")
            Points(
                date = date ?: throw Util.missingProperty("date", "date", reader),
                value = value,
                displayString = displayString
            )
        } else {
            val localConstructor: Constructor<Points> = this.cachedConstructor ?: Points::
            class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, Long::class.javaObjectType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.cachedConstructor = it }
            localConstructor.newInstance(
                date ?: throw Util.missingProperty("date", "date", reader),
                value,
                displayString,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Points?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        dateAdapter.toJson(writer, value_.date)
        writer.name("value")
        valueAdapter.toJson(writer, value_.value)
        writer.name("displayString")
        displayStringAdapter.toJson(writer, value_.displayString)
        writer.endObject()
    }
}
