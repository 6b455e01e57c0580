/*
 * Converts CategoryExclusionSaveRequest to and from a JSON object with an adCategories string
 * array and a userId string. Unlike the response adapters, both fields are mandatory. fromJson
 * throws as soon as either value is JSON null, and throws again after the object closes if either
 * key never appeared. Unknown keys are skipped, and toJson writes adCategories and then userId.
 */
package anchor.api.model.automatedads

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class CategoryExclusionSaveRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryExclusionSaveRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("adCategories",
            "userId")

    /**
     * Types.arrayOf builds the Array<String> type so Moshi can return an adapter for a string
     * array.
     */
    private val arrayOfStringAdapter: JsonAdapter<Array<String>> = moshi.adapter(Types.arrayOf(String::class.java),
            emptySet(), "adCategories")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "userId")

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("CategoryExclusionSaveRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): CategoryExclusionSaveRequest {
        var adCategories: Array<String>? = null
        var userId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once, with the property name and reader path in
                // the error.
                0 -> adCategories = arrayOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adCategories",
                        "adCategories", reader)
                1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "userId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are only detected here, after endObject; for example, an object holding
        // only userId reaches this point with adCategories still null and fails with a
        // missing-property error.
        return CategoryExclusionSaveRequest(
                adCategories = adCategories ?: throw Util.missingProperty("adCategories", "adCategories", reader),
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CategoryExclusionSaveRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adCategories")
        arrayOfStringAdapter.toJson(writer, value.adCategories)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.endObject()
    }
}
