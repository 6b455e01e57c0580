/*
 * Converts WrappedShow to and from a JSON object with the keys showUri, title, coverArtUrl,
 * isEligible and micrositeId, using one Moshi adapter per field type. fromJson reads keys in any
 * order into local variables, and a bit mask records which of the two defaulted parameters were
 * supplied. It then builds the object with the plain constructor when both were present. Otherwise
 * it uses a reflectively found default-arguments constructor, cached in a volatile field shared
 * across calls. toJson writes all five keys in a fixed order.
 */
package com.spotify.s4p.identity.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WrappedShowJsonAdapter(moshi: Moshi) : JsonAdapter<WrappedShow>() {
    /**
     * Order matters: selectName returns the index in this list, so 0 to 4 select the matching when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("showUri", "title", "coverArtUrl", "isEligible", "micrositeId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "showUri")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isEligible")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "micrositeId")
    /**
     * Looked up only on the first fromJson call that takes the defaults path, then reused by later
     * calls.
     */
    @Volatile private var constructorCache: Constructor<WrappedShow>? = null

    override fun fromJson(reader: JsonReader): WrappedShow {
        var showUri: String? = null
        var title: String? = null
        var coverArtUrl: String? = null
        var isEligible: Boolean? = false
        var micrositeId: String? = null
        // Starts with every bit set; bit 3 is cleared when isEligible is read and bit 4 when
        // micrositeId is read, so a bit still set tells the default-arguments constructor to apply
        // that parameter's declared default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys (-1) are skipped along with their values; an explicit null for a
            // required string or for isEligible throws, while micrositeId accepts null.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> showUri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showUri", "showUri", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> coverArtUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showCoverArtUrl", "coverArtUrl", reader)
                3 -> { isEligible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEligible", "isEligible", reader); mask = mask and 0x00000008.inv() }
                4 -> { micrositeId = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000010.inv() }
            }
        }
        reader.endObject()

        // 0xFFFFFFE7 is -1 with bits 3 and 4 cleared, so it matches only when both isEligible and
        // micrositeId appeared in the JSON.
        if (mask == 0xFFFFFFE7.toInt()) {
            return WrappedShow(
                showUri ?: throw Util.missingProperty("showUri", "showUri", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                coverArtUrl ?: throw Util.missingProperty("showCoverArtUrl", "coverArtUrl", reader),
                isEligible!!,
                micrositeId
            )
        } else {
            val localConstructor = constructorCache ?: WrappedShow::class.java
                .getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorCache = it }
            // Example: JSON with isEligible but no micrositeId leaves mask 0xFFFFFFF7, so bit 4
            // makes this constructor substitute micrositeId's default; the trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(
                showUri ?: throw Util.missingProperty("showUri", "showUri", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                coverArtUrl ?: throw Util.missingProperty("showCoverArtUrl", "coverArtUrl", reader),
                isEligible,
                micrositeId,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: WrappedShow?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("showUri"); stringAdapter.toJson(writer, value.showUri)
        writer.name("title"); stringAdapter.toJson(writer, value.title)
        // The property is showCoverArtUrl but the JSON key written here, and read in fromJson, is
        // coverArtUrl.
        writer.name("coverArtUrl"); stringAdapter.toJson(writer, value.showCoverArtUrl)
        writer.name("isEligible"); booleanAdapter.toJson(writer, value.isEligible)
        writer.name("micrositeId"); nullableStringAdapter.toJson(writer, value.micrositeId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WrappedShow)"
}
