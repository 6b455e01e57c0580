/*
 * Converts SetOpentokConnectionIdRequest to and from JSON, where all three fields are nullable.
 * fromJson reads the known keys into locals, skips the rest and passes the locals straight to the
 * constructor. As a result, a missing key and an explicit null both give null. toJson writes
 * userId, uuid and connectionId in that order.
 */
package anchor.api.model.jointrecording


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

class SetOpentokConnectionIdRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<SetOpentokConnectionIdRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "uuid", "connectionId")

    /**
     * The boxed Integer type is used so that the adapter can yield null for userId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(),
                    "userId")

    /**
     * Shared by uuid and connectionId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "uuid")

    override fun fromJson(reader: JsonReader):
            SetOpentokConnectionIdRequest {
        var userId: Int? = null
        var uuid: String? = null
        var connectionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // No presence mask is kept because the constructor has no defaults to fill in; a
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> userId = nullableIntAdapter.fromJson(reader)
                1 -> uuid = nullableStringAdapter.fromJson(reader)
                2 -> connectionId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SetOpentokConnectionIdRequest(
                userId = userId,
                uuid = uuid,
                connectionId = connectionId)
    }

    override fun toJson(writer: JsonWriter, value_: SetOpentokConnectionIdRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields are still passed to the adapters; whether their names appear in the output
        // depends on the writer's serializeNulls setting.
        writer.name("userId")
        nullableIntAdapter.toJson(writer, value_.userId)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("connectionId")
        nullableStringAdapter.toJson(writer, value_.connectionId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SetOpentokConnectionIdRequest)"
}
