/*
 * Converts ActivityFeedMarkAsReadRequestBody to and from a JSON object with the keys "items" (a
 * list of strings) and "userId" (an int). fromJson reads the keys in any order, skips unknown
 * keys, and then builds the body. Both keys must be present and non-null, or it throws. toJson
 * always writes "items" and then "userId", using the same two delegate adapters that were resolved
 * once from the Moshi instance in the constructor.
 */
package anchor.api.model.activityfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ActivityFeedMarkAsReadRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActivityFeedMarkAsReadRequestBody>() {
    /**
     * The order of these names sets the selectName indexes: 0 is "items" and 1 is "userId". Any
     * other key gives -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("items", "userId")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "items")

    /**
     * The primitive int type is requested, so a JSON null never becomes a valid Int. fromJson
     * turns a null result into an unexpectedNull error.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "userId")

    override fun toString(): String = "GeneratedJsonAdapter(ActivityFeedMarkAsReadRequestBody)"

    override fun fromJson(reader: JsonReader): ActivityFeedMarkAsReadRequestBody {
        // Each local stays null until its key is read. If a key appears twice, the later value
        // overwrites the earlier one.
        var items: List<String>? = null
        var userId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the whole value are skipped, so extra keys, nested objects
                    // included, do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                    items = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("items", "items", reader)
                1 ->
                    userId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userId", "userId", reader)
            }
        }
        reader.endObject()
        // Both checks run only after the whole object is read. For example, {"items":["a"]} fails
        // here with a missingProperty error for userId.
        return ActivityFeedMarkAsReadRequestBody(
            items = items ?: throw Util.missingProperty("items", "items", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActivityFeedMarkAsReadRequestBody?) {
        // This adapter accepts no null root value. Callers that need one must wrap it with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfStringAdapter.toJson(writer, value_.items)
        writer.name("userId")
        intAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }
}
