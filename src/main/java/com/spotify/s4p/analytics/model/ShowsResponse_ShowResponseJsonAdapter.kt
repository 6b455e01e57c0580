/*
 * Maps a JSON object with five string fields to ShowsResponse.ShowResponse and back. While
 * parsing, each field is held in a nullable local, so keys may arrive in any order and unknown
 * ones are skipped. An explicit null is rejected as soon as it is read, and an absent key is
 * rejected only after the object has been fully consumed.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ShowsResponse_ShowResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ShowsResponse.ShowResponse>() {
    /**
     * Each name's index here selects the matching when branch; "artworkUrl" at index 4 fills the
     * image property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description", "url", "artworkUrl")

    /**
     * One adapter serves all five fields because each is a non-null String with no qualifier
     * annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ShowsResponse.ShowResponse").append(')') }

    override fun fromJson(reader: JsonReader): ShowsResponse.ShowResponse {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var url: String? = null
        var image: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> description = stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("description", "description", reader)
                3 -> url = stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("url", "url", reader)
                // Errors name both the Kotlin property and the JSON key, image and artworkUrl,
                // because the two differ for this field.
                4 -> image = stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("image", "artworkUrl", reader)
                else -> {
                }
            }
        }
        reader.endObject()
        // Arguments are checked in declaration order, so when several keys are missing the error
        // reports the first of id, name, description, url and image.
        return ShowsResponse.ShowResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            image = image ?: throw Util.missingProperty("image", "artworkUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ShowsResponse.ShowResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        // The image property is written back under "artworkUrl", the same key fromJson reads it
        // from.
        writer.name("artworkUrl")
        stringAdapter.toJson(writer, value.image)
        writer.endObject()
    }
}
