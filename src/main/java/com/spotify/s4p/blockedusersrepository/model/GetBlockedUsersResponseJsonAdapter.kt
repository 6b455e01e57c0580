/*
 * Converts GetBlockedUsersResponse to and from a JSON object with one blockedUsers array. The list
 * adapter delegates each element to whatever adapter Moshi supplies for BlockedUserInfo, so each
 * element's field rules apply inside the array. fromJson skips unknown keys and requires the
 * blockedUsers key to be present and non-null. An empty array is accepted and gives an empty list.
 */
package com.spotify.s4p.blockedusersrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetBlockedUsersResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetBlockedUsersResponse>() {
    val options = JsonReader.Options.of("blockedUsers")
    /**
     * A parameterized List<BlockedUserInfo> type is requested so that Moshi resolves the element
     * type, instead of treating the list as raw objects.
     */
    val listOfBlockeduserinfoAdapter =
        moshi.adapter<List<BlockedUserInfo>>(Types.newParameterizedType(List::class.java,
            BlockedUserInfo::class.java), emptySet(), "blockedUsers")

    override fun toString(): String = Strings2.build(45, "GeneratedJsonAdapter(GetBlockedUsersResponse)")
    override fun fromJson(reader: JsonReader): GetBlockedUsersResponse {
        var blockedUsers: List<BlockedUserInfo>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    blockedUsers =
                        listOfBlockeduserinfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blockedUsers",
                            "blockedUsers", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"other":1} skips the unknown key and then throws because blockedUsers is
        // missing.
        return GetBlockedUsersResponse(blockedUsers = blockedUsers ?:
        throw Util.missingProperty("blockedUsers", "blockedUsers", reader))
    }

    override fun toJson(writer: JsonWriter, value: GetBlockedUsersResponse?) {
        // A null top-level value is rejected; callers needing nullable output must wrap this
        // adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("blockedUsers")
        listOfBlockeduserinfoAdapter.toJson(writer, value.blockedUsers)
        writer.endObject()
    }
}
