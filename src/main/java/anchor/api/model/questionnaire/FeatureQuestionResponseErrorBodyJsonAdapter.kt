/*
 * Reads and writes FeatureQuestionResponseErrorBody, whose only field is a nullable Int. Nothing
 * is required, so fromJson never throws for a missing or null maxNumberOfFeaturedResponses, and an
 * empty object {} gives an instance holding null. Unknown keys are skipped, and toJson always
 * writes the single key.
 */
package anchor.api.model.questionnaire

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class FeatureQuestionResponseErrorBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeatureQuestionResponseErrorBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("maxNumberOfFeaturedResponses")
    /**
     * The boxed Integer type is used instead of the primitive one, so that JSON null is read as
     * Kotlin null and not treated as an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "maxNumberOfFeaturedResponses")

    override fun fromJson(reader: JsonReader): FeatureQuestionResponseErrorBody {
        var maxNumberOfFeaturedResponses: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key is present with the value 5, the result holds 5; if it holds null or
                // is absent, the result holds null.
                0 -> maxNumberOfFeaturedResponses = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No missing-property check happens here, because the field is nullable and has no default
        // value.
        return FeatureQuestionResponseErrorBody(
            maxNumberOfFeaturedResponses = maxNumberOfFeaturedResponses,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FeatureQuestionResponseErrorBody?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("maxNumberOfFeaturedResponses")
        // How a null count is written is governed by the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value_.maxNumberOfFeaturedResponses)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FeatureQuestionResponseErrorBody)"
    }
}
