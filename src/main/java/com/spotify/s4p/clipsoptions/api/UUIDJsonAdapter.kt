/*
 * Turns UUIDs into their string form for JSON and parses them back with UUID.fromString, which
 * throws on malformed text.
 */
package com.spotify.s4p.clipsoptions.api

import app.core.MethodAnnotation
import com.squareup.moshi.ToJson
import java.util.UUID

class UUIDJsonAdapter {

    @MethodAnnotation
    fun fromJson(uuidString: String): UUID {
        return UUID.fromString(uuidString)
    }

    @ToJson
    fun toJson(uuid: UUID): String {
        return uuid.toString()
    }
}
