/*
 * Converts RenderImageRequest objects to and from JSON by hand, reading keys in any order and
 * writing them in a fixed order. fromJson gathers each value into a local variable, checks that
 * the six required ones were present, builds the object through its constructor and then assigns
 * the optional strings that were seen. toJson writes all eleven keys, required ones first. The
 * three member adapters are fetched from Moshi once, when this adapter is constructed, and reused
 * on every call.
 */
package anchor.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class RenderImageRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RenderImageRequest>() {
    /**
     * selectName returns an index into this list, with 0 for userId through 10 for
     * verticalAlignment, so the when branches below must stay in the same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "userId", "imageUrl", "x", "y", "width", "height", "fillHex", "fontName",
            "horizontalAlignment", "text", "verticalAlignment"
        )

    /**
     * One Int adapter serves userId, x, y, width and height.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "userId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")

    /**
     * Serves all five optional strings, whose JSON values may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "fillHex")

    /**
     * Throws rather than returning partial data when a required key is missing or null. Unknown
     * keys are skipped, and if a key repeats, its last value wins.
     */
    override fun fromJson(reader: JsonReader): RenderImageRequest {
        reader.beginObject()
        // Required fields start as null so that absence can be detected after the loop. Values are
        // not range-checked, so zero or negative sizes pass through.
        var userId: Int? = null
        var imageUrl: String? = null
        var x: Int? = null
        var y: Int? = null
        var width: Int? = null
        var height: Int? = null
        // The *Set flags record which optional properties appeared in the JSON
        var fillHex: String? = null
        var fillHexSet = 0
        var fontName: String? = null
        var fontNameSet = 0
        var horizontalAlignment: String? = null
        var horizontalAlignmentSet = 0
        var text: String? = null
        var textSet = 0
        var verticalAlignment: String? = null
        var verticalAlignmentSet = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unrecognised key, both the name and its whole value are consumed,
                    // including any nested object or array, so the reader stays in step.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    userId = intAdapter.fromJson(reader)
                    // An explicit null for a required key fails at once, before the rest of the
                    // object is read.
                    if (userId == null) {
                        throw Util.unexpectedNull(
                            "userId",
                            "userId",
                            reader
                        )
                    }
                }

                1 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    if (imageUrl == null) {
                        throw Util.unexpectedNull(
                            "imageUrl",
                            "imageUrl",
                            reader
                        )
                    }
                }

                2 -> {
                    x = intAdapter.fromJson(reader)
                    if (x == null) {
                        throw Util.unexpectedNull("x", "x", reader)
                    }
                }

                3 -> {
                    y = intAdapter.fromJson(reader)
                    if (y == null) {
                        throw Util.unexpectedNull("y", "y", reader)
                    }
                }

                4 -> {
                    width = intAdapter.fromJson(reader)
                    if (width == null) {
                        throw Util.unexpectedNull("width", "width", reader)
                    }
                }

                5 -> {
                    height = intAdapter.fromJson(reader)
                    if (height == null) {
                        throw Util.unexpectedNull(
                            "height",
                            "height",
                            reader
                        )
                    }
                }

                6 -> {
                    fillHex = nullableStringAdapter.fromJson(reader)
                    // 0xffffffff.toInt() is -1, used only as a non-zero marker. It is set even
                    // when the JSON value is null, so an explicit null is still assigned below.
                    fillHexSet = 0xffffffff.toInt()
                }

                7 -> {
                    fontName = nullableStringAdapter.fromJson(reader)
                    fontNameSet = 0xffffffff.toInt()
                }

                8 -> {
                    horizontalAlignment = nullableStringAdapter.fromJson(reader)
                    horizontalAlignmentSet = 0xffffffff.toInt()
                }

                9 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    textSet = 0xffffffff.toInt()
                }

                10 -> {
                    verticalAlignment = nullableStringAdapter.fromJson(reader)
                    verticalAlignmentSet = 0xffffffff.toInt()
                }
            }
        }
        reader.endObject()
        // These checks run after the whole object is read, in declaration order. For example, if
        // both userId and x are absent, the error names userId.
        if (userId == null) {
            throw Util.missingProperty("userId", "userId", reader)
        }
        if (imageUrl == null) {
            throw Util.missingProperty("imageUrl", "imageUrl", reader)
        }
        if (x == null) {
            throw Util.missingProperty("x", "x", reader)
        }
        if (y == null) {
            throw Util.missingProperty("y", "y", reader)
        }
        if (width == null) {
            throw Util.missingProperty("width", "width", reader)
        }
        if (height == null) {
            throw Util.missingProperty("height", "height", reader)
        }
        // The locals are smart-cast to non-null here, because every null case has already thrown.
        val result =
            RenderImageRequest(
                userId = userId,
                imageUrl = imageUrl,
                x = x,
                y = y,
                width = width,
                height = height
            )
        // An optional key that never appeared leaves the property at its default null.
        if (fillHexSet != 0) {
            result.fillHex = fillHex
        }
        if (fontNameSet != 0) {
            result.fontName = fontName
        }
        if (horizontalAlignmentSet != 0) {
            result.horizontalAlignment = horizontalAlignment
        }
        if (textSet != 0) {
            result.text = text
        }
        if (verticalAlignmentSet != 0) {
            result.verticalAlignment = verticalAlignment
        }
        return result
    }

    /**
     * A null request is rejected with NullPointerException instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: RenderImageRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        intAdapter.toJson(writer, value_.userId)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("x")
        intAdapter.toJson(writer, value_.x)
        writer.name("y")
        intAdapter.toJson(writer, value_.y)
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        // Optional keys are written even when their property is null, so whether null appears in
        // the output depends on the writer's own null handling.
        writer.name("fillHex")
        nullableStringAdapter.toJson(writer, value_.fillHex)
        writer.name("fontName")
        nullableStringAdapter.toJson(writer, value_.fontName)
        writer.name("horizontalAlignment")
        nullableStringAdapter.toJson(writer, value_.horizontalAlignment)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("verticalAlignment")
        nullableStringAdapter.toJson(writer, value_.verticalAlignment)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "RenderImageRequest" + ")"
    }
}
