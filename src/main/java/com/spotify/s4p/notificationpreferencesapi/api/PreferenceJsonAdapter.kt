/*
 * Reads and writes Preference as a flat JSON object with the keys channelType, isSubscribed,
 * notificationId and notificationName. fromJson scans the keys in any order and keeps each value
 * in a nullable local. It builds the Preference only after the object is closed. toJson writes the
 * four keys in a fixed order. Each value is converted by a Moshi adapter for its type.
 */
package com.spotify.s4p.notificationpreferencesapi.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class PreferenceJsonAdapter(moshi: Moshi) : JsonAdapter<Preference>() {
    /**
     * The positions here are the selectName results handled in fromJson, so reordering the names
     * means renumbering the when branches.
     */
    private val options: Options = Options.of("channelType", "isSubscribed", "notificationId",
        "notificationName")

    /**
     * Shared by both string fields, channelType and notificationName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "channelType")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isSubscribed")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "notificationId")

    override fun fromJson(reader: JsonReader): Preference {
        var channelType: String? = null
        var isSubscribed: Boolean? = null
        var notificationId: Int? = null
        var notificationName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example:
            // {"channelType":"push","isSubscribed":true,"notificationId":7,"notificationName":"n","x":0}
            // sets all four locals, and x is skipped through the -1 branch.
            when (reader.selectName(options)) {
                0 -> channelType = stringAdapter.fromJson(reader) ?: throw
                    unexpectedNull("channelType", "channelType", reader)
                1 -> isSubscribed = booleanAdapter.fromJson(reader) ?: throw
                    unexpectedNull("isSubscribed", "isSubscribed", reader)
                // A number that does not fit an Int makes the reader throw here.
                2 -> notificationId = intAdapter.fromJson(reader) ?: throw
                    unexpectedNull("notificationId", "notificationId", reader)
                3 -> notificationName = stringAdapter.fromJson(reader) ?: throw
                    unexpectedNull("notificationName", "notificationName", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any local that is still null here was never seen, and the first one checked in this
        // order is the one reported.
        return Preference(
            channelType = channelType ?: throw missingProperty("channelType", "channelType", reader),
            isSubscribed = isSubscribed ?: throw missingProperty("isSubscribed", "isSubscribed",
                reader),
            notificationId = notificationId ?: throw missingProperty("notificationId",
                "notificationId", reader),
            notificationName = notificationName ?: throw missingProperty("notificationName",
                "notificationName", reader)
        )
    }

    /**
     * A null value is rejected outright rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Preference?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channelType")
        stringAdapter.toJson(writer, value_.channelType)
        writer.name("isSubscribed")
        booleanAdapter.toJson(writer, value_.isSubscribed)
        writer.name("notificationId")
        intAdapter.toJson(writer, value_.notificationId)
        writer.name("notificationName")
        stringAdapter.toJson(writer, value_.notificationName)
        writer.endObject()
    }

    /**
     * The capacity of 32 equals 21 + 10 + 1, the character count of the built text.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Preference").append(')') }
}
