/*
 * Converts JointRecordingSessionResponse to and from a JSON object of four nullable strings, all
 * handled by one string adapter. fromJson clears a mask bit for each key it sees. If all four keys
 * were seen, it calls the primary constructor. Otherwise it calls the Kotlin default-arguments
 * constructor, which it finds by reflection once and caches in constructorRef, so absent
 * properties take their declared defaults.
 */
package anchor.api.model.jointrecording


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class JointRecordingSessionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<JointRecordingSessionResponse>() {

    /**
     * The order of these keys fixes the indexes that selectName returns: 0 for conferenceCallId
     * through 3 for inviteUrl, matching mask bits 1, 2, 4 and 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "conferenceCallId", "sessionId", "token", "inviteUrl"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "conferenceCallId"
    )

    /**
     * Volatile so that a constructor cached by one thread is visible to others; concurrent first
     * calls may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<JointRecordingSessionResponse>? = null

    override fun fromJson(reader: JsonReader): JointRecordingSessionResponse {
        var conferenceCallId: String? = null
        var sessionId: String? = null
        var token: String? = null
        var inviteUrl: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null still clears the bit, so it reaches the constructor as null
                    // rather than as a default; a repeated key overwrites the earlier value.
                    conferenceCallId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    sessionId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    inviteUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }

        reader.endObject()

        // This is equal only when all four low bits are cleared, that is, when every key was seen.
        // For example, with only sessionId and token present the mask is 0xFFFFFFF9, so the
        // fallback runs with bits 1 and 8 set.
        if (mask == 0xFFFFFFF0.toInt()) {
            return JointRecordingSessionResponse(
                conferenceCallId = conferenceCallId,
                sessionId = sessionId,
                token = token,
                inviteUrl = inviteUrl
            )
        }

        // Some properties are missing: use the constructor that fills in defaults
        val constructor = constructorRef ?: JointRecordingSessionResponse::class.java.getDeclaredConstructor(
            String::class.java, String::class.java,
            String::class.java, String::class.java,
            Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // The mask tells the synthetic constructor which arguments to replace with defaults, and
        // the trailing null fills its marker parameter.
        return constructor.newInstance(
            conferenceCallId, sessionId, token, inviteUrl, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: JointRecordingSessionResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("conferenceCallId")
        nullableStringAdapter.toJson(writer, value.conferenceCallId)
        writer.name("sessionId")
        nullableStringAdapter.toJson(writer, value.sessionId)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value.token)
        writer.name("inviteUrl")
        nullableStringAdapter.toJson(writer, value.inviteUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(JointRecordingSessionResponse)"
}
