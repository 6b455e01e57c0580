/*
 * Reads and writes InvitedConferenceInfoResponse as a JSON object with four string keys, all
 * handled by one shared nullable string adapter. fromJson clears one mask bit per known key it
 * finds and skips unknown keys. When all four keys appear it calls the constructor directly;
 * otherwise it calls the Kotlin default-arguments constructor by reflection, so absent properties
 * get their declared defaults. toJson writes all four keys in a fixed order and rejects a null
 * object.
 */
package anchor.api.model.jointrecording

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class InvitedConferenceInfoResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InvitedConferenceInfoResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("status", "conferenceCallId", "hostName", "hostImageUrl")

    /**
     * One adapter serves all four properties, since each is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<InvitedConferenceInfoResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(InvitedConferenceInfoResponse)"

    override fun fromJson(reader: JsonReader): InvitedConferenceInfoResponse {
        var status: String? = null
        var conferenceCallId: String? = null
        var hostName: String? = null
        var hostImageUrl: String? = null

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
                    status = nullableStringAdapter.fromJson(reader)
                    // Bits 1, 2, 4 and 8 follow the constructor parameter order status,
                    // conferenceCallId, hostName, hostImageUrl.
                    mask = mask and 1.inv()
                }

                1 -> {
                    conferenceCallId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    hostName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    hostImageUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()

        // -16 is -1 with the low four bits cleared, meaning every key was present; for example
        // {"status":"x","hostName":null} clears 1 and 4, giving -6, so the reflective path
        // supplies defaults for the other two.
        if (mask == -16) {
            return InvitedConferenceInfoResponse(
                status = status,
                conferenceCallId = conferenceCallId,
                hostName = hostName,
                hostImageUrl = hostImageUrl,
            )
        } else {
            var ctor = constructorRef
            if (ctor == null) {
                ctor = InvitedConferenceInfoResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                constructorRef = ctor
            }
            // The mask tells the constructor which arguments to replace with defaults, and the
            // trailing null fills the marker parameter.
            return ctor.newInstance(status, conferenceCallId, hostName, hostImageUrl, mask, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        response: InvitedConferenceInfoResponse?,
    ) {
        // A null object is rejected here rather than written as JSON null.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, response.status)
        writer.name("conferenceCallId")
        nullableStringAdapter.toJson(writer, response.conferenceCallId)
        writer.name("hostName")
        nullableStringAdapter.toJson(writer, response.hostName)
        writer.name("hostImageUrl")
        nullableStringAdapter.toJson(writer, response.hostImageUrl)
        writer.endObject()
    }
}
