/*
 * Reads and writes DeleteUserReplyRequestBody as a JSON object with the keys userId and
 * responseOwnerUsername. Both fields are required, so fromJson rejects a null value for either one
 * as soon as it is read, and rejects a missing key after the whole object has been consumed.
 * Values are kept in nullable locals during the scan, and null there means the key has not been
 * seen yet. Keys that are not recognised are skipped. toJson writes the two keys in declaration
 * order.
 */
package anchor.api.model.questionnaire

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class DeleteUserReplyRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeleteUserReplyRequestBody>() {
    /**
     * The indices follow this order: userId is 0 and responseOwnerUsername is 1; the when branches
     * below rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "responseOwnerUsername")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "userId")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "responseOwnerUsername")

    override fun fromJson(reader: JsonReader): DeleteUserReplyRequestBody {
        var userId: Int? = null
        var responseOwnerUsername: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key is repeated, the later value overwrites the earlier one, because each
                // match simply reassigns the local.
                0 -> userId =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                // The adapter for the non-null String type can still return null when the JSON
                // holds a literal null, and that case is turned into an error here.
                1 ->
                    responseOwnerUsername =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("responseOwnerUsername", "responseOwnerUsername", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local that is still null here means the key never appeared, because an explicit null
        // would already have thrown inside the loop.
        return DeleteUserReplyRequestBody(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            responseOwnerUsername =
                responseOwnerUsername ?: throw Util.missingProperty(
                    "responseOwnerUsername",
                    "responseOwnerUsername",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DeleteUserReplyRequestBody?,
    ) {
        // A null body cannot be written; use nullSafe() for that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        intAdapter.toJson(writer, value_.userId)
        writer.name("responseOwnerUsername")
        stringAdapter.toJson(writer, value_.responseOwnerUsername)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DeleteUserReplyRequestBody)"
    }
}
