/*
 * Converts UpdatePreference to and from a JSON object with the keys channel_type, isSubscribed and
 * notificationId. The channel type is encoded by whichever adapter Moshi provides for
 * DeliveryMethod, so its JSON form depends on that adapter. Reading accepts the keys in any order
 * and skips unknown ones. Once the object closes, it throws if any of the three was absent; a null
 * value throws as soon as it is read.
 */
package com.spotify.s4p.notificationpreferencesapi.api

import app.core.DeliveryMethod
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class UpdatePreferenceJsonAdapter(moshi: Moshi) : JsonAdapter<UpdatePreference>() {
    /**
     * The index order must match the when branches in fromJson: 0 is channel_type, 1 is
     * isSubscribed and 2 is notificationId.
     */
    private val options: Options = Options.of("channel_type", "isSubscribed", "notificationId")

    private val channelTypeAdapter: JsonAdapter<DeliveryMethod> =
        moshi.adapter(DeliveryMethod::class.java, emptySet(), "channelType")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isSubscribed")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "notificationId")

    override fun fromJson(reader: JsonReader): UpdatePreference {
        var channelType: DeliveryMethod? = null
        var isSubscribed: Boolean? = null
        var notificationId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The property is channelType but the JSON key is channel_type, so both names are
                // passed for the error message.
                0 -> channelType = channelTypeAdapter.fromJson(reader) ?: throw
                    unexpectedNull("channelType", "channel_type", reader)
                1 -> isSubscribed = booleanAdapter.fromJson(reader) ?: throw
                    unexpectedNull("isSubscribed", "isSubscribed", reader)
                2 -> notificationId = intAdapter.fromJson(reader) ?: throw
                    unexpectedNull("notificationId", "notificationId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, including nested objects or arrays, which
                    // keeps the reader positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"isSubscribed":false,"notificationId":3} throws missingProperty for
        // channelType, with the JSON name channel_type.
        return UpdatePreference(
            channelType = channelType ?: throw missingProperty("channelType", "channel_type",
                reader),
            isSubscribed = isSubscribed ?: throw missingProperty("isSubscribed", "isSubscribed",
                reader),
            notificationId = notificationId ?: throw missingProperty("notificationId",
                "notificationId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdatePreference?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Written as channel_type to match the key that fromJson expects.
        writer.name("channel_type")
        channelTypeAdapter.toJson(writer, value_.channelType)
        writer.name("isSubscribed")
        booleanAdapter.toJson(writer, value_.isSubscribed)
        writer.name("notificationId")
        intAdapter.toJson(writer, value_.notificationId)
        writer.endObject()
    }

    /**
     * The capacity of 38 equals 21 + 16 + 1, the character count of the built text.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("UpdatePreference").append(')') }
}
