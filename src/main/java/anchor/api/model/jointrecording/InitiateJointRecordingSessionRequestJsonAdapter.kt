/*
 * Converts InitiateJointRecordingSessionRequest to and from a JSON object with the keys userId and
 * customPurpose, using adapters obtained once from the supplied Moshi instance. fromJson reads the
 * keys in any order, skips unknown ones, and records in a bit mask whether the defaulted property
 * customPurpose was present. That mask decides between the plain constructor and a reflective call
 * to the Kotlin default-arguments constructor, which is looked up once and cached. toJson writes
 * both keys and rejects a null object.
 */
package anchor.api.model.jointrecording

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class InitiateJointRecordingSessionRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InitiateJointRecordingSessionRequest>() {
    /**
     * selectName returns the index in this list, so 0 means userId and 1 means customPurpose,
     * matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "customPurpose")

    /**
     * Primitive int adapter: a JSON null for userId comes back as null, which fromJson turns into
     * an unexpected-null error.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "userId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "customPurpose")

    /**
     * Filled on the first reflective build and reused after; Volatile lets other threads see it,
     * and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<InitiateJointRecordingSessionRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(InitiateJointRecordingSessionRequest)"

    override fun fromJson(reader: JsonReader): InitiateJointRecordingSessionRequest {
        var userId: Int? = null
        var customPurpose: String? = null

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
                    userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                }

                1 -> {
                    customPurpose = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()

        // Only bit value 2 is ever cleared, so -3 means customPurpose was present (even as null)
        // and the plain constructor works; for example {"userId":7} leaves mask at -1 and goes
        // through the default constructor.
        if (mask == -3) {
            return InitiateJointRecordingSessionRequest(
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                customPurpose = customPurpose,
            )
        } else {
            var ctor = constructorRef
            if (ctor == null) {
                ctor = InitiateJointRecordingSessionRequest::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                constructorRef = ctor
            }
            return ctor.newInstance(
                userId ?: throw Util.missingProperty("userId", "userId", reader),
                customPurpose,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: InitiateJointRecordingSessionRequest?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("userId")
        intAdapter.toJson(writer, value.userId)
        writer.name("customPurpose")
        nullableStringAdapter.toJson(writer, value.customPurpose)
        writer.endObject()
    }
}
