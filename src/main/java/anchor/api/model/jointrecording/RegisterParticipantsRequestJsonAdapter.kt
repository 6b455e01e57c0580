/*
 * Converts RegisterParticipantsRequest to and from JSON, treating both fields as required.
 * fromJson scans the object and skips unknown keys. It rejects a JSON null for either field as
 * soon as that value is read. Only after the object closes does it check that both keys appeared,
 * and it throws a missing-property error if one did not. toJson writes userId and then
 * participantUserIds.
 */
package anchor.api.model.jointrecording


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class RegisterParticipantsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterParticipantsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "participantUserIds")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "userId"
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "participantUserIds"
        )

    override fun fromJson(reader: JsonReader): RegisterParticipantsRequest {
        // These locals are nullable so that null means "not seen yet"; the final constructor call
        // uses this to tell a missing key from a present one.
        var userId: Int? = null
        var participantUserIds: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the options order; unknown keys are skipped along with their values,
            // and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    userId = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull(
                                "userId",
                                "userId",
                                reader
                            )
                }
                1 -> {
                    participantUserIds = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull(
                                "participantUserIds", "participantUserIds", reader
                            )
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only here, so an object that lacks userId fails only after the
        // whole object has been consumed.
        return RegisterParticipantsRequest(
            userId = userId ?:
                    throw Util.missingProperty("userId", "userId", reader),
            participantUserIds = participantUserIds ?:
                    throw Util.missingProperty("participantUserIds", "participantUserIds", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RegisterParticipantsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        intAdapter.toJson(writer, value_.userId)
        writer.name("participantUserIds")
        stringAdapter.toJson(writer, value_.participantUserIds)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RegisterParticipantsRequest)"
}
