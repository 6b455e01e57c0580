package com.spotify.s4p.blockedusersrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.internal.Util

/**
 * Converts BlockedUserInfo to and from a JSON object keyed username, displayName and
 * profileImageUri. fromJson fills three nullable locals in a single pass, in any key order, and
 * skips keys it does not know. After the object closes it throws if username or profileImageUri
 * never appeared. displayName may be null or absent. toJson writes all three keys in a fixed
 * order, including displayName when it is null.
 */
class BlockedUserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BlockedUserInfo>() {
    val options =
        JsonReader.Options.of("username", "displayName", "profileImageUri")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "username")
    /**
     * This adapter gets no null check on its result, so displayName alone can come back null.
     */
    val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "displayName")

    override fun toString(): String = Strings2.build(37, "GeneratedJsonAdapter(BlockedUserInfo)")
    override fun fromJson(reader: JsonReader): BlockedUserInfo {
        var username: String? = null
        var displayName: String? = null
        var profileImageUri: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
                    "username", reader)
                // Both a JSON null and an absent key leave displayName null; neither case throws.
                1 -> displayName = nullableStringAdapter.fromJson(reader)
                // A JSON null for profileImageUri throws here, just as it does for username.
                2 -> profileImageUri =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileImageUri",
                        "profileImageUri", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"username":"a","profileImageUri":"b"} yields displayName = null, while
        // {"username":"a"} throws for profileImageUri.
        return BlockedUserInfo(
            username = username ?: throw Util.missingProperty("username", "username",
                reader),
            displayName = displayName,
            profileImageUri =
                profileImageUri ?: throw Util.missingProperty("profileImageUri", "profileImageUri",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BlockedUserInfo?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("displayName")
        // Always emits the displayName key; its value comes from nullableStringAdapter even when
        // displayName is null.
        nullableStringAdapter.toJson(writer, value.displayName)
        writer.name("profileImageUri")
        stringAdapter.toJson(writer, value.profileImageUri)
        writer.endObject()
    }
}
