/*
 * Converts PreferencesResponse to and from JSON with the keys isEmailOptedIn, isPushOptedIn and
 * notificationsPreferences. The list is read and written through a Moshi adapter for
 * List<Preference>. That adapter uses whichever adapter Moshi holds for Preference, so each
 * element must meet that adapter's required keys. Reading collects the values in any order and
 * builds the object after the closing brace.
 */
package com.spotify.s4p.notificationpreferencesapi.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class PreferencesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PreferencesResponse>() {
    private val options: Options = Options.of("isEmailOptedIn", "isPushOptedIn",
        "notificationsPreferences")

    /**
     * One boolean adapter serves both opt-in flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isEmailOptedIn")

    /**
     * Built from a parameterized List<Preference> type, so the elements decode as Preference
     * rather than as raw maps.
     */
    private val preferencesAdapter: JsonAdapter<List<Preference>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Preference::class.java),
        emptySet(), "preferences")

    override fun fromJson(reader: JsonReader): PreferencesResponse {
        var isEmailOptedIn: Boolean? = null
        var isPushOptedIn: Boolean? = null
        var preferences: List<Preference>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isEmailOptedIn = booleanAdapter.fromJson(reader) ?: throw
                    unexpectedNull("isEmailOptedIn", "isEmailOptedIn", reader)
                1 -> isPushOptedIn = booleanAdapter.fromJson(reader) ?: throw
                    unexpectedNull("isPushOptedIn", "isPushOptedIn", reader)
                // Error messages name both the property, preferences, and its JSON key,
                // notificationsPreferences, because the two differ; an empty array yields an empty
                // list.
                2 -> preferences = preferencesAdapter.fromJson(reader) ?: throw
                    unexpectedNull("preferences", "notificationsPreferences", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"isEmailOptedIn":true,"notificationsPreferences":[]} fails on isPushOptedIn,
        // the first missing field checked.
        return PreferencesResponse(
            isEmailOptedIn = isEmailOptedIn ?: throw missingProperty("isEmailOptedIn",
                "isEmailOptedIn", reader),
            isPushOptedIn = isPushOptedIn ?: throw missingProperty("isPushOptedIn",
                "isPushOptedIn", reader),
            preferences = preferences ?: throw missingProperty("preferences",
                "notificationsPreferences", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PreferencesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isEmailOptedIn")
        booleanAdapter.toJson(writer, value_.isEmailOptedIn)
        writer.name("isPushOptedIn")
        booleanAdapter.toJson(writer, value_.isPushOptedIn)
        // The list is written under the JSON key, not under the property name.
        writer.name("notificationsPreferences")
        preferencesAdapter.toJson(writer, value_.preferences)
        writer.endObject()
    }

    /**
     * The capacity of 41 equals 21 + 19 + 1, the character count of the built text.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PreferencesResponse").append(')') }
}
