/*
 * Converts CoverArt to and from a JSON object with four optional string keys, reading and writing
 * them through one shared nullable String adapter. fromJson records in a bit mask which keys
 * appeared. When all four appear it calls the constructor directly; otherwise it passes the mask
 * to the Kotlin defaults constructor, which is looked up by reflection once and cached in
 * constructorRef. toJson writes all four keys in a fixed order.
 */
package com.spotify.s4p.clipsoptions.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CoverArtJsonAdapter(moshi: Moshi) : JsonAdapter<CoverArt>() {
    /**
     * The key order here fixes the indices that selectName returns: "url" is 0 and
     * "hexColorProminent" is 3, matching the branches in fromJson.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("url", "hexColorLight",
        "hexColorDark", "hexColorProminent")

    /**
     * One adapter serves all four properties, and the "url" name argument names only the first of
     * them.
     */
    @JvmField
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "url")

    @Volatile
    @JvmField
    var constructorRef: Constructor<CoverArt>? = null

    /**
     * Capacity 30 is the exact length: 21 characters of "GeneratedJsonAdapter(", 8 of "CoverArt"
     * and 1 for ")".
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("CoverArt").append(')')
    }

    override fun fromJson(reader: JsonReader): CoverArt {
        var url: String? = null
        var hexColorLight: String? = null
        var hexColorDark: String? = null
        var hexColorProminent: String? = null
        // Starts with all 32 bits set, and each key read clears its own bit, url bit 0 through
        // hexColorProminent bit 3, so only the low four bits carry meaning.
        var mask0 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key reaches this branch again, and the later value replaces the
                    // earlier one.
                    url = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // passed on instead of being replaced by the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    hexColorLight = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    hexColorDark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    hexColorProminent = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown keys are discarded with their values, so extra fields in the JSON
                    // never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A bit still set marks a property absent from the JSON; the defaults constructor fills it in
        if (mask0 == 0xfffffff0.toInt()) {
            // Reached only when all four keys appeared, which leaves exactly 0xfffffff0, so no
            // default is needed.
            return CoverArt(
                url = url,
                hexColorLight = hexColorLight,
                hexColorDark = hexColorDark,
                hexColorProminent = hexColorProminent
            )
        } else {
            // Example: JSON with only url and hexColorDark clears bits 0 and 2, giving 0xfffffffa;
            // bits 1 and 3 stay set, so the defaults constructor supplies hexColorLight and
            // hexColorProminent.
            val localConstructor: Constructor<CoverArt>? = this.constructorRef
            // The lookup matches the four String parameters plus the Int mask and the marker type
            // that Kotlin appends to a constructor with default arguments; the trailing null below
            // fills the marker slot.
            return (localConstructor ?: CoverArt::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }).newInstance(url, hexColorLight, hexColorDark, hexColorProminent, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CoverArt?) {
        // A null value is rejected rather than written as JSON null; callers that need null use
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written with its key, nulls included; whether a null pair reaches the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("hexColorLight")
        nullableStringAdapter.toJson(writer, value_.hexColorLight)
        writer.name("hexColorDark")
        nullableStringAdapter.toJson(writer, value_.hexColorDark)
        writer.name("hexColorProminent")
        nullableStringAdapter.toJson(writer, value_.hexColorProminent)
        writer.endObject()
    }
}
