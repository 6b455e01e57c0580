/*
 * Reads and writes EpisodeCommentsResponse JSON with the keys comments and nextPageToken, handing
 * the list to the CommentItem list adapter that Moshi resolves. fromJson requires comments and
 * rejects both an absent key and a null value. It records in mask0 whether nextPageToken was read,
 * which chooses between the primary constructor and a cached reflected defaults constructor.
 */
package com.spotify.s4p.commentsrepository.model

import java.lang.reflect.Constructor
import p.CommentItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class EpisodeCommentsResponseJsonAdapter(moshi: Moshi)
    : JsonAdapter<EpisodeCommentsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("comments", "nextPageToken")

    private val commentsAdapter: JsonAdapter<List<CommentItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    CommentItem::class.java), emptySet(), "comments")

    private val nextPageTokenAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "nextPageToken")

    /**
     * This field is filled on the first payload that lacks nextPageToken. Concurrent first calls
     * may each look the constructor up before one is stored.
     */
    @Volatile
    private var cachedConstructor: Constructor<EpisodeCommentsResponse>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("EpisodeCommentsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): EpisodeCommentsResponse {
        var comments: List<CommentItem>? = null
        var nextPageToken: String? = null
        reader.beginObject()
        // Bit 1 (value 2) stands for nextPageToken, the second constructor parameter, and it
        // starts set like every other bit.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    comments = commentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "comments",
                        "comments", reader
                    )
                1 -> {
                    nextPageToken = nextPageTokenAdapter.fromJson(reader)
                    // 0xfffffffd is -3. Reading nextPageToken, even as JSON null, changes mask0
                    // from -1 to -3, the value the check below compares against.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When the defaulted parameter was read, the primary constructor is used; otherwise the
        // synthetic defaults constructor fills in what is missing.
        return if (mask0 == 0xfffffffd.toInt()) {
            EpisodeCommentsResponse(
                    comments = comments ?: throw Util.missingProperty("comments", "comments",
                            reader),
                    nextPageToken = nextPageToken
            )
        } else {
            // The parameter list is comments and nextPageToken, then the Int mask and the marker
            // type. It must match the data class's constructor, or getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor: Constructor<EpisodeCommentsResponse> = this.cachedConstructor
                    ?: EpisodeCommentsResponse::class.java.getDeclaredConstructor(
                            List::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.cachedConstructor = it }
            // This call is made with mask0 at -1, so bit 1 makes the constructor use
            // nextPageToken's default of null. The final null fills the marker slot.
            localConstructor.newInstance(
                comments ?: throw Util.missingProperty("comments", "comments", reader),
                nextPageToken,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EpisodeCommentsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comments")
        commentsAdapter.toJson(writer, value_.comments)
        writer.name("nextPageToken")
        nextPageTokenAdapter.toJson(writer, value_.nextPageToken)
        writer.endObject()
    }
}
