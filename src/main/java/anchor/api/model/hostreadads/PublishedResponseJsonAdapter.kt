/*
 * Reads and writes PublishedResponse as a JSON object with two integer keys, both handled by one
 * shared nullable Int adapter. fromJson clears a mask bit for each key it finds and falls back to
 * the cached reflected defaults constructor when either key is absent. toJson writes both keys in
 * a fixed order.
 */
package anchor.api.model.hostreadads

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class PublishedResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PublishedResponse>() {
    /**
     * Index 0 is lastPublished and index 1 is eligibilityPeriod, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lastPublished", "eligibilityPeriod")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "lastPublished")

    /**
     * Cached after the first lookup; volatile so other threads see the stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PublishedResponse>? = null

    override fun fromJson(reader: JsonReader): PublishedResponse {
        var lastPublished: Int? = null
        var eligibilityPeriod: Int? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options yields -1, and its value is skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    lastPublished = nullableIntAdapter.fromJson(reader)
                    // Bit 1 stands for lastPublished; an explicit JSON null still clears it, so
                    // the value stays null and no default is applied.
                    mask = mask and 1.inv()
                }
                1 -> {
                    eligibilityPeriod = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 1 and 2 cleared is -4, meaning both keys were present.
        if (mask == -4) {
            return PublishedResponse(
                lastPublished = lastPublished,
                eligibilityPeriod = eligibilityPeriod
            )
        } else {
            // Missing values fall back to the defaults through the synthetic constructor
            val localConstructor: Constructor<PublishedResponse> =
                this.constructorRef ?:
                    PublishedResponse::class.java.getDeclaredConstructor(
                            Int::class.javaObjectType,
                            Int::class.javaObjectType, Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For example, JSON with only lastPublished leaves mask -2; bit 2 is still set, so
            // eligibilityPeriod gets its declared default.
            return localConstructor.newInstance(lastPublished, eligibilityPeriod, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PublishedResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lastPublished")
        this.nullableIntAdapter.toJson(writer, value_.lastPublished)
        writer.name("eligibilityPeriod")
        this.nullableIntAdapter.toJson(writer, value_.eligibilityPeriod)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PublishedResponse)"
}
