/*
 * Converts GetThumbnailResponseStatus to and from JSON and tracks whether the error key appeared,
 * so its default can be applied when it is absent. When error is present, fromJson calls the
 * ordinary constructor. Otherwise it uses reflection to call a constructor that takes a bit mask
 * and a marker, and caches that constructor in constructorRef after the first lookup. toJson
 * always writes both keys.
 */
package com.spotify.s4p.coverartuploadapi.impl

import app.core.LoadStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetThumbnailResponseStatusJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetThumbnailResponseStatus>() {
    /**
     * Volatile makes a reference cached by one thread visible to other threads; two threads racing
     * on the first lookup just find the same constructor twice.
     */
    @Volatile
    private var constructorRef: Constructor<GetThumbnailResponseStatus>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("ingestionStatus", "error")

    private val ingestionStatusAdapter: JsonAdapter<LoadStatus> =
        moshi.adapter<LoadStatus>(LoadStatus::class.java, emptySet(), "ingestionStatus")

    private val errorAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "error")

    override fun fromJson(reader: JsonReader): GetThumbnailResponseStatus {
        reader.beginObject()

        var ingestionStatusAdaptee: LoadStatus? = null
        var errorAdaptee: String? = null
        // -1 while "error" is absent, so its default value has to be applied
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for ingestionStatus throws at once, while an absent key throws
                // later, after the object ends.
                0 -> ingestionStatusAdaptee = ingestionStatusAdapter.fromJson(reader).run {
                    this ?: throw Util.unexpectedNull(
                        "ingestionStatus", "ingestionStatus", reader,
                    )
                }
                1 -> {
                    errorAdaptee = errorAdapter.fromJson(reader)
                    // -3 is -1 with bit 1 cleared (binary ...11111101), which marks the second
                    // parameter, error, as supplied even when its value was JSON null.
                    mask = -3
                }

                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Every argument is known here, so reflection is skipped entirely.
        if (mask == -3) {
            val ingestionStatus = ingestionStatusAdaptee ?: throw Util.missingProperty(
                "ingestionStatus", "ingestionStatus", reader,
            )
            return GetThumbnailResponseStatus(ingestionStatus, errorAdaptee)
        }

        // Uses the synthetic constructor that fills in the defaults selected by the mask
        val constructor = constructorRef ?: GetThumbnailResponseStatus::class.java.getDeclaredConstructor(
            LoadStatus::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // This required check runs after the constructor lookup, so a missing ingestionStatus
        // still throws missingProperty here.
        val ingestionStatus = ingestionStatusAdaptee ?: throw Util.missingProperty(
            "ingestionStatus", "ingestionStatus", reader,
        )
        // With mask -1, the null passed for error is replaced by its default, and the final null
        // fills the marker parameter.
        return constructor.newInstance(ingestionStatus, errorAdaptee, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: GetThumbnailResponseStatus?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("ingestionStatus")
        ingestionStatusAdapter.toJson(writer, value.ingestionStatus)
        writer.name("error")
        errorAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String = Strings2.build(
        48, "GeneratedJsonAdapter(GetThumbnailResponseStatus)",
    )
}
