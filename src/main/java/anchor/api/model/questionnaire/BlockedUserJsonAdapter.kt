/*
 * Parses and writes BlockedUser objects under the keys "username", "display_name" and
 * "profile_image_uri". One non-null string adapter serves both required names, and a separate
 * nullable adapter handles the image URI. fromJson fills locals in whatever order the keys arrive.
 * It rejects explicit nulls and missing keys for the two required names and leaves the URI null
 * when it is absent. toJson passes all three keys to the writer.
 */
package anchor.api.model.questionnaire

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class BlockedUserJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BlockedUser>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("username", "display_name", "profile_image_uri")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "username"
    )
    /**
     * Returns null for a JSON null instead of failing, which is why branch 2 has no null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "profileImageUri"
    )

    override fun fromJson(reader: JsonReader): BlockedUser {
        var username: String? = null
        var displayName: String? = null
        var profileImageUri: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    username = stringAdapter.fromJson(reader)
                    if (username == null) {
                        throw Util.unexpectedNull("username", "username", reader)
                    }
                }
                1 -> {
                    displayName = stringAdapter.fromJson(reader)
                    if (displayName == null) {
                        // The error names the Kotlin property first and the JSON key second, so
                        // the message shows displayName next to display_name.
                        throw Util.unexpectedNull("displayName", "display_name", reader)
                    }
                }
                2 -> profileImageUri = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        if (username == null) {
            throw Util.missingProperty("username", "username", reader)
        }
        if (displayName == null) {
            throw Util.missingProperty("displayName", "display_name", reader)
        }
        // profileImageUri is passed as read; when the key was missing or null, the result holds
        // null.
        return BlockedUser(
            username = username,
            displayName = displayName,
            profileImageUri = profileImageUri
        )
    }

    override fun toJson(writer: JsonWriter, value_: BlockedUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("display_name")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("profile_image_uri")
        // Whether a null URI comes out as a JSON null or is dropped together with its name depends
        // on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.profileImageUri)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BlockedUser)"
    }
}
