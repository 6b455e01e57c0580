/*
 * Converts PodcastEpisodeDeleteResponse to and from a JSON object with one boolean key, success.
 * fromJson skips unknown keys, keeps the last success value, then builds the response, while
 * toJson writes success as a primitive boolean.
 */
package com.spotify.s4p.podcastepisoderepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class PodcastEpisodeDeleteResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PodcastEpisodeDeleteResponse>() {
    private val options: Options = Options.of("success")

    /**
     * This primitive boolean adapter reads only JSON booleans, so a string such as "true" or a
     * number fails instead of converting.
     */
    private val successAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "success"
    )

    public override fun fromJson(reader: JsonReader): PodcastEpisodeDeleteResponse {
        var success: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // JSON null fails at once with unexpectedNull, before the rest of the object is
                // read.
                0 -> success = successAdapter.fromJson(reader) ?: throw unexpectedNull("success",
                        "success", reader)
            }
        }
        reader.endObject()
        // success is still null here only when the key was absent, so {} throws missingProperty.
        return PodcastEpisodeDeleteResponse(success ?: throw missingProperty("success", "success",
                reader))
    }

    public override fun toJson(writer: JsonWriter, value: PodcastEpisodeDeleteResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        successAdapter.toJson(writer, value.success)
        writer.endObject()
    }

    /**
     * Capacity 50 equals 21 prefix characters, 28 for the class name, and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(").
            append("PodcastEpisodeDeleteResponse").append(')') }
}
