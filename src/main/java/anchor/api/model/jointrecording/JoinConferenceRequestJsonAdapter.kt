/*
 * Serializes JoinConferenceRequest to and from a JSON object with the keys userId and displayName.
 * fromJson skips unknown keys and records each known key in a bit mask. With both keys present it
 * uses the plain constructor; otherwise it calls the cached default-arguments constructor by
 * reflection. toJson writes both keys and rejects a null object.
 */
package anchor.api.model.jointrecording

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class JoinConferenceRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<JoinConferenceRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "displayName")

    /**
     * Boxed Int adapter, so a JSON null for userId becomes null instead of raising an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "userId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "displayName")

    @Volatile
    private var constructorRef: Constructor<JoinConferenceRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(JoinConferenceRequest)"

    override fun fromJson(reader: JsonReader): JoinConferenceRequest {
        var userId: Int? = null
        var displayName: String? = null

        // A cleared bit marks a property read from JSON; set bits fall back to the constructor defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    userId = nullableIntAdapter.fromJson(reader)
                    // Bit value 1 tracks userId and bit value 2 tracks displayName, matching the
                    // constructor parameter order.
                    mask = mask and 1.inv()
                }

                1 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()

        // -4 means both bits were cleared; for example {"userId":1} gives mask -2, so the
        // reflective constructor fills displayName with its default.
        if (mask == -4) {
            return JoinConferenceRequest(
                userId = userId,
                displayName = displayName,
            )
        } else {
            var ctor = constructorRef
            if (ctor == null) {
                // The lookup names the boxed Integer type for the nullable userId, then the mask
                // int and the marker type.
                ctor = JoinConferenceRequest::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                constructorRef = ctor
            }
            // The mask selects which parameters take their defaults; the marker argument is passed
            // as null.
            return ctor.newInstance(userId, displayName, mask, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        request: JoinConferenceRequest?,
    ) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("userId")
        nullableIntAdapter.toJson(writer, request.userId)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, request.displayName)
        writer.endObject()
    }
}
