/*
 * Converts WrappedResponse to and from JSON objects with Moshi. fromJson reads known keys into
 * local variables, skips unknown ones, and then builds the object in one of two ways: directly, or
 * through Kotlin's default-argument constructor. A bitmask that records whether topEpisodeStory
 * appeared picks the way. Strings and the story go through shared delegate adapters, and toJson
 * writes all three keys in a fixed order.
 */
package anchor.api.model.wrapped

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class WrappedResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WrappedResponse>() {
    /**
     * A name's index in this list is the value selectName returns in fromJson, so the order must
     * match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("externalId", "showUri",
            "topEpisodeStory")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "externalId")

    private val nullableWrappedStoryAdapter: JsonAdapter<WrappedStory?> =
            moshi.adapter(WrappedStory::class.java, emptySet(), "topEpisodeStory")

    /**
     * Looked up on first use and cached; Volatile lets other threads see the cached value, and a
     * race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<WrappedResponse>? = null

    override fun fromJson(reader: JsonReader): WrappedResponse {
        var externalId: String? = null
        var showUri: String? = null
        var topEpisodeStory: WrappedStory? = null
        // All bits set means every defaulted parameter is absent; bit 2 stands for
        // topEpisodeStory, the third constructor parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are dropped together with their values, nested values included.
                    reader.skipValue()
                }
                // An explicit JSON null for a required string fails here; an absent key is caught
                // only after the object ends. A repeated key overwrites the earlier value.
                0 -> externalId = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("externalId", "externalId", reader)
                1 -> showUri = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("showUri", "showUri", reader)
                2 -> {
                    topEpisodeStory = nullableWrappedStoryAdapter.fromJson(reader)
                    // Bit 2 is cleared even when the value read is null, so an explicit null
                    // counts as present and no default is applied.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Equal only when topEpisodeStory was read, so the plain constructor is enough; a missing
        // key leaves mask0 at -1 and takes the else branch.
        if (mask0 == 0xfffffffb.toInt()) {
            return WrappedResponse(
                externalId = externalId ?: throw missingProperty("externalId", "externalId",
                        reader),
                showUri = showUri ?: throw missingProperty("showUri", "showUri", reader),
                topEpisodeStory = topEpisodeStory
            )
        } else {
            // The defaults constructor takes the three values, the mask and a marker; a set bit
            // tells it to use the declared default, here null for the story.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
        WrappedResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, WrappedStory::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            return localConstructor.newInstance(
                externalId ?: throw missingProperty("externalId", "externalId", reader),
                showUri ?: throw missingProperty("showUri", "showUri", reader),
                topEpisodeStory,
                mask0,
                null
            )
        }
    }

    /**
     * Accepts only non-null values; topEpisodeStory is still handed to its adapter when it is
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: WrappedResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("externalId")
        stringAdapter.toJson(writer, value_.externalId)
        writer.name("showUri")
        stringAdapter.toJson(writer, value_.showUri)
        writer.name("topEpisodeStory")
        nullableWrappedStoryAdapter.toJson(writer, value_.topEpisodeStory)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WrappedResponse)"
}
