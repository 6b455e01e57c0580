/*
 * Converts PaginationInput to and from a JSON object with keys nextPageToken and pageSize.
 * fromJson reads the keys in any order and tracks in a bitmask whether nextPageToken appeared. It
 * then picks either the plain constructor or a cached reflective defaults constructor, while
 * toJson always writes both keys.
 */
package com.spotify.s4p.podcastepisoderepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

internal class PaginationInputJsonAdapter(moshi: Moshi) : JsonAdapter<PaginationInput>() {
    /**
     * selectName returns each name's index in this list, so 0 means nextPageToken and 1 means
     * pageSize in the branches below.
     */
    private val options: Options = Options.of("nextPageToken", "pageSize")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "nextPageToken"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "pageSize"
    )

    // Defaults-aware constructor, looked up lazily when nextPageToken is absent
    @Volatile
    private var constructorRef: Constructor<PaginationInput>? = null

    public override fun fromJson(reader: JsonReader): PaginationInput {
        var nextPageToken: String? = null
        var pageSize: Int? = null
        // All bits start set, and bit 0 is cleared when nextPageToken appears, even as JSON null,
        // so -2 means the key was seen and -1 means it was absent.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    nextPageToken = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // An explicit null pageSize fails here at once, while a missing one fails only
                // after the object closes.
                1 -> pageSize = intAdapter.fromJson(reader) ?: throw unexpectedNull("pageSize",
                        "pageSize", reader)
            }
        }
        reader.endObject()
        // Example: {"pageSize":10} keeps mask0 at -1 and takes the reflective path, so
        // nextPageToken gets its default. {"nextPageToken":null,"pageSize":10} gives -2 and passes
        // null directly.
        when (mask0) {
            0xfffffffe.toInt() -> return PaginationInput(nextPageToken, pageSize ?: throw
                    missingProperty("pageSize", "pageSize", reader))
            else -> {
                val localConstructor: Constructor<PaginationInput> =
                    this.constructorRef ?: PaginationInput::class.java.getDeclaredConstructor(
                        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
                return localConstructor.newInstance(nextPageToken, pageSize ?: throw
                        missingProperty("pageSize", "pageSize", reader), mask0,
                    null)
            }
        }
    }

    public override fun toJson(writer: JsonWriter, value: PaginationInput?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nextPageToken")
        stringAdapter.toJson(writer, value.nextPageToken)
        writer.name("pageSize")
        intAdapter.toJson(writer, value.pageSize)
        writer.endObject()
    }

    /**
     * Capacity 37 is exactly the output length: 21 for the prefix with its parenthesis, 15 for
     * PaginationInput, and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").
            append("PaginationInput").append(')') }
}
