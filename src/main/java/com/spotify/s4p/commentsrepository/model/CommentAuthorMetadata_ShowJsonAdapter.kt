/*
 * Converts CommentAuthorMetadata.Show to and from JSON objects keyed showUri, showFullName and
 * showCoverImageUrl. fromJson reads the keys in any order into locals and rejects null for the two
 * required strings. It also records in mask0 whether the optional image URL appeared. Once the
 * object ends, it calls either the public constructor or, when a default is still needed, Kotlin's
 * defaults constructor found by reflection and kept in cachedConstructor. toJson writes all three
 * keys in a fixed order.
 */
package com.spotify.s4p.commentsrepository.model

import com.spotify.s4p.commentsrepository.model.CommentAuthorMetadata.Show
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommentAuthorMetadata_ShowJsonAdapter(moshi: Moshi) : JsonAdapter<Show>() {
    /**
     * Key order fixes the index selectName returns: 0 is uri, 1 is displayName, 2 is imageUrl, and
     * any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("showUri", "showFullName",
            "showCoverImageUrl")

    /**
     * Serves both required strings, uri and displayName.
     */
    private val uriAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "uri")

    private val imageUrlAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "imageUrl")

    override fun toString(): String = "GeneratedJsonAdapter(CommentAuthorMetadata.Show)"

    override fun fromJson(reader: JsonReader): Show {
        // Starts with every bit set. A set bit at a defaulted parameter's position tells the
        // defaults constructor to use that default, and only imageUrl, parameter 2, has one.
        var mask0 = -1
        var uri: String? = null
        var displayName: String? = null
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uri = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uri", "showUri",
                        reader)
                1 -> displayName = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
                        "showFullName", reader)
                2 -> {
                    imageUrl = imageUrlAdapter.fromJson(reader)
                    // Clearing bit 2 (value 4) marks the key as present even when it holds a JSON
                    // null, so the value read is kept rather than replaced by the default.
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffb is -1 with only bit 2 cleared. For {"showUri":"a","showFullName":"b"}, mask0
        // stays -1, so the else branch runs and imageUrl takes its default null.
        return if (mask0 == 0xfffffffb.toInt()) {
            Show(
                uri = uri ?: throw Util.missingProperty("uri", "showUri", reader),
                displayName = displayName ?: throw Util.missingProperty("displayName", "showFullName",
                        reader),
                imageUrl = imageUrl
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val constructorRef: Constructor<Show> = this.cachedConstructor ?:
                    Show::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            constructorRef.newInstance(
                uri ?: throw Util.missingProperty("uri", "showUri", reader),
                displayName ?: throw Util.missingProperty("displayName", "showFullName", reader),
                imageUrl,
                mask0,
                null
            )
        }
    }

    @Volatile
    private var cachedConstructor: Constructor<Show>? = null

    override fun toJson(writer: JsonWriter, value_: Show?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("showUri")
        uriAdapter.toJson(writer, value_.uri)
        writer.name("showFullName")
        uriAdapter.toJson(writer, value_.displayName)
        writer.name("showCoverImageUrl")
        imageUrlAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }
}
