/*
 * Converts DefaultQuestionSettingsResponse to and from a JSON object with the keys optOut and
 * question, using Moshi's streaming reader and writer. fromJson reads each value into a local
 * variable and builds the object only after the closing brace. toJson writes both keys in a fixed
 * order. Both delegate adapters are looked up once, when the adapter is built, and reused on every
 * call.
 */
package anchor.api.model.questionnaire

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class DefaultQuestionSettingsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DefaultQuestionSettingsResponse>() {
    /**
     * The order of these names decides the indices that selectName returns below: optOut is 0 and
     * question is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("optOut", "question")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "optOut")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "question")

    override fun fromJson(reader: JsonReader): DefaultQuestionSettingsResponse {
        var optOut: Boolean? = null
        var question: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // optOut is a primitive Boolean, so an explicit JSON null throws here, while a
                // missing key throws only when the object is built.
                0 -> optOut =
                    booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("optOut", "optOut", reader)
                // A JSON null is accepted, and so is an absent key; either way question stays
                // null.
                1 -> question = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped name and value together, so extra server fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DefaultQuestionSettingsResponse(
            optOut = optOut ?: throw Util.missingProperty("optOut", "optOut", reader),
            question = question,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DefaultQuestionSettingsResponse?,
    ) {
        // A null value is rejected rather than written; callers that need nulls wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("optOut")
        booleanAdapter.toJson(writer, value_.optOut)
        writer.name("question")
        // Whether a null question shows up as an explicit null or is left out depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.question)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DefaultQuestionSettingsResponse)"
    }
}
