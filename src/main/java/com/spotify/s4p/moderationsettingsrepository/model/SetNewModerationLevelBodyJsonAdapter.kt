/*
 * Converts the POST request body between JSON and its data class for Moshi. fromJson reads three
 * string keys and records in a bit mask whether the defaulted moderation_signal appeared. It then
 * calls either the plain constructor or a cached defaults constructor found by reflection. toJson
 * always writes all three keys, so a defaulted signal is sent explicitly.
 */
package com.spotify.s4p.moderationsettingsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SetNewModerationLevelBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SetNewModerationLevelBody>() {
    /**
     * Index order matters: 0, 1 and 2 select the branches in fromJson, and -1 means an unknown
     * key.
     */
    val options: JsonReader.Options = JsonReader.Options.of("show_uri", "moderation_policy", "moderation_signal")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "showUri"
    )

    @Volatile
    var constructor: Constructor<SetNewModerationLevelBody>? = null

    override fun fromJson(reader: JsonReader): SetNewModerationLevelBody {
        var showUri: String? = null
        var newModerationLevel: String? = null
        var moderationSignal: String? = null
        // Starts with every bit set, so each parameter counts as defaulted until its bit is
        // cleared. Bit 2 (value 4) belongs to moderationSignal, the third parameter: -1 and -5
        // gives -5.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> showUri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "showUri", "show_uri", reader
                )
                1 -> newModerationLevel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "newModerationLevel", "moderation_policy", reader
                )
                2 -> {
                    moderationSignal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "moderationSignal", "moderation_signal", reader
                    )
                    // Clearing bit 2 marks the defaulted parameter as supplied
                    mask0 = mask0 and -5
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Example: {"show_uri":"a","moderation_policy":"b","moderation_signal":"c"} leaves mask0
        // at -5, so the normal constructor runs and moderationSignal!! cannot fail. Without
        // moderation_signal, mask0 stays -1 and the else branch runs. A JSON null for the signal
        // throws rather than falling back to the default.
        return if (mask0 == -5) {
            SetNewModerationLevelBody(
                showUri ?: throw Util.missingProperty("showUri", "show_uri", reader),
                newModerationLevel ?: throw Util.missingProperty(
                    "newModerationLevel",
                    "moderation_policy",
                    reader
                ),
                moderationSignal!!
            )
        } else {
            // The synthetic defaults constructor fills in the missing moderation signal
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructor
                ?: SetNewModerationLevelBody::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
            // Passes the null signal with mask0 = -1 and a null marker. Only bit 2 maps to a
            // parameter with a default, so SENSITIVITY_OVERALL is used there. A missing show_uri
            // or moderation_policy still throws missingProperty first.
            localConstructor.newInstance(showUri ?: throw Util.missingProperty("showUri", "show_uri", reader), newModerationLevel ?: throw Util.missingProperty("newModerationLevel", "moderation_policy", reader), moderationSignal, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SetNewModerationLevelBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("show_uri")
        stringAdapter.toJson(writer, value.showUri)
        writer.name("moderation_policy")
        stringAdapter.toJson(writer, value.newModerationLevel)
        writer.name("moderation_signal")
        stringAdapter.toJson(writer, value.moderationSignal)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(47) { append("GeneratedJsonAdapter(SetNewModerationLevelBody)") }
}
