/*
 * Maps ListShowCommentsRequest to and from a JSON object with four keys, delegating the nested
 * filters object to the adapter Moshi supplies for ListCommentRequestFilters. showUri,
 * commentFilters and pageSize are required; pageToken is optional and may be null. fromJson reads
 * keys in any order and skips unknown ones. It then calls the primary constructor if pageToken
 * appeared. Otherwise it calls the reflected default-argument constructor, cached in
 * constructorRef across calls, with a mask that leaves pageToken defaulted.
 */
package com.spotify.s4p.commentsrepository.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ListShowCommentsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ListShowCommentsRequest>() {

    @Volatile
    private var constructorRef: Constructor<ListShowCommentsRequest>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("showUri", "commentFilters", "pageSize", "pageToken")

    /**
     * Non-null String adapter used only for showUri; pageToken has its own nullable adapter, so a
     * null showUri is caught by the check after the read.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "showUri")

    /**
     * Delegates the nested object to the adapter Moshi resolves for ListCommentRequestFilters, so
     * that adapter's errors surface from inside this read.
     */
    private val commentFiltersAdapter: JsonAdapter<ListCommentRequestFilters> =
        moshi.adapter(ListCommentRequestFilters::class.java, emptySet(), "commentFilters")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pageSize")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "pageToken")

    override fun fromJson(reader: JsonReader): ListShowCommentsRequest {
        var showUri: String? = null
        var commentFilters: ListCommentRequestFilters? = null
        var pageSize: Int? = null
        var pageToken: String? = null
        // -9 once the page token has been read; otherwise the default constructor supplies it
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    showUri = stringAdapter.fromJson(reader)
                    if (showUri == null) {
                        throw unexpectedNull("showUri", "showUri", reader)
                    }
                }
                1 -> {
                    commentFilters = commentFiltersAdapter.fromJson(reader)
                    if (commentFilters == null) {
                        throw unexpectedNull("commentFilters", "commentFilters", reader)
                    }
                }
                2 -> {
                    pageSize = intAdapter.fromJson(reader)
                    if (pageSize == null) {
                        throw unexpectedNull("pageSize", "pageSize", reader)
                    }
                }
                3 -> {
                    pageToken = nullableStringAdapter.fromJson(reader)
                    // pageToken is parameter 3, so clearing bit 3 (value 8) from -1 gives -1 - 8 =
                    // -9; the constructor then takes the read token, null or not.
                    mask = -9
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three required values are checked on both paths, because the data class declares a
        // default only for pageToken.
        if (mask == -9) {
            if (showUri == null) {
                throw missingProperty("showUri", "showUri", reader)
            }
            if (commentFilters == null) {
                throw missingProperty("commentFilters", "commentFilters", reader)
            }
            if (pageSize == null) {
                throw missingProperty("pageSize", "pageSize", reader)
            }
            return ListShowCommentsRequest(showUri, commentFilters, pageSize, pageToken)
        }
        // The signature is the four properties, the int mask and the marker; with mask -1, the
        // null pageToken passed in is ignored and the declared default is used. This lookup runs
        // before the required checks below, so even an incomplete object triggers it on first use.
        val constructor = constructorRef
            ?: ListShowCommentsRequest::class.java.getDeclaredConstructor(
                String::class.java,
                ListCommentRequestFilters::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        if (showUri == null) {
            throw missingProperty("showUri", "showUri", reader)
        }
        if (commentFilters == null) {
            throw missingProperty("commentFilters", "commentFilters", reader)
        }
        if (pageSize == null) {
            throw missingProperty("pageSize", "pageSize", reader)
        }
        return constructor.newInstance(showUri, commentFilters, pageSize, pageToken, mask, null)
    }

    /**
     * Writes every key, including pageToken; whether a null token appears in output is left to the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ListShowCommentsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("showUri")
        stringAdapter.toJson(writer, value.showUri)
        writer.name("commentFilters")
        commentFiltersAdapter.toJson(writer, value.commentFilters)
        writer.name("pageSize")
        intAdapter.toJson(writer, value.pageSize)
        writer.name("pageToken")
        nullableStringAdapter.toJson(writer, value.pageToken)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ListShowCommentsRequest)"
}
