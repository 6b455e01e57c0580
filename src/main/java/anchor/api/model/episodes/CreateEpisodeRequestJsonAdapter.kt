/*
 * Decodes and encodes CreateEpisodeRequest JSON with Moshi and tracks which defaulted parameter
 * was present. fromJson reads each key into a nullable local and clears a bit of mask0 for a
 * present defaulted field. It then picks a constructor: the plain one when the default was
 * supplied, otherwise the Kotlin default-arguments constructor, which is found by reflection and
 * cached in constructorRef. userId and hourOffset are required, while a missing title simply stays
 * null.
 */
package anchor.api.model.episodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateEpisodeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateEpisodeRequest>() {
    /**
     * Volatile, so a constructor cached by one thread is visible to other threads. It stays null
     * until a request without description is first decoded.
     */
    @Volatile
    private var constructorRef: Constructor<CreateEpisodeRequest>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("userId", "title", "description", "hourOffset")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "userId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = "GeneratedJsonAdapter(CreateEpisodeRequest)"

    override fun fromJson(reader: JsonReader): CreateEpisodeRequest {
        var userId: Int? = null
        var title: String? = null
        var description: String? = null
        var hourOffset: Int? = null
        // A cleared bit marks a parameter with a default value that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Both required Int fields throw unexpectedNull on a null result. After the
                    // loop, they throw missingProperty if their key never appeared.
                    userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    // Bit 2 belongs to description, the third parameter, so -1 and 0xFFFFFFFB
                    // leaves 0xFFFFFFFB.
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    hourOffset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hourOffset", "hourOffset", reader)
                }
                -1 -> reader.skipName().also { reader.skipValue() }
            }
        }
        reader.endObject()
        // For example, JSON with description yields mask0 of 0xFFFFFFFB and takes the direct call.
        // Without description, mask0 stays -1, bit 2 remains set and the default null is used.
        if (mask0 == 0xFFFFFFFB.toInt()) {
            return CreateEpisodeRequest(
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                title = title,
                description = description,
                hourOffset = hourOffset ?: throw Util.missingProperty("hourOffset", "hourOffset", reader)
            )
        }
        // Missing defaulted values go through the synthetic default-arguments constructor
        val localConstructor: Constructor<CreateEpisodeRequest> = this.constructorRef
            ?: CreateEpisodeRequest::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The arguments follow the declared parameter types: the four values, then mask0 as the
        // extra Int, then null in the marker slot.
        return localConstructor.newInstance(
            userId ?: throw Util.missingProperty("userId", "userId", reader),
            title,
            description,
            hourOffset ?: throw Util.missingProperty("hourOffset", "hourOffset", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateEpisodeRequest?) {
        // Throws on a null request instead of writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        intAdapter.toJson(writer, value.userId)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("hourOffset")
        intAdapter.toJson(writer, value.hourOffset)
        writer.endObject()
    }
}
