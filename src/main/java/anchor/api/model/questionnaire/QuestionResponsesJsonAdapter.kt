/*
 * Converts QuestionResponses to and from JSON objects that carry a question id and two lists of
 * responses. fromJson matches keys by index, and each list element is decoded through the
 * QuestionResponse adapter that Moshi resolves. Unknown keys are skipped, and the result is built
 * only if all three keys appeared with non-null values. toJson writes the three keys in a fixed
 * order using the same delegates.
 */
package anchor.api.model.questionnaire

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class QuestionResponsesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuestionResponses>() {
  /**
   * The position of each name is the index that selectName returns in fromJson, so reordering this
   * list requires changing the when branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("questionId", "featuredResponses", "allResponses")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "questionId")

  /**
   * This single parameterized List<QuestionResponse> adapter decodes both featuredResponses and
   * allResponses, and any element failure surfaces from it.
   */
  private val listOfQuestionResponseAdapter: JsonAdapter<List<QuestionResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, QuestionResponse::class.java),
      emptySet(), "featuredResponses")

  override fun fromJson(reader: JsonReader): QuestionResponses {
    var questionId: Int? = null
    var featuredResponses: List<QuestionResponse>? = null
    var allResponses: List<QuestionResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the three keys fails here with unexpectedNull, whereas an empty
        // array is accepted as an empty list.
        0 -> questionId = intAdapter.fromJson(reader)
            ?: throw unexpectedNull("questionId", "questionId", reader)
        1 -> featuredResponses = listOfQuestionResponseAdapter.fromJson(reader)
            ?: throw unexpectedNull("featuredResponses", "featuredResponses", reader)
        2 -> allResponses = listOfQuestionResponseAdapter.fromJson(reader)
            ?: throw unexpectedNull("allResponses", "allResponses", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are reported in argument order, so a body lacking both questionId and
    // allResponses fails on questionId.
    return QuestionResponses(
        questionId = questionId ?: throw missingProperty("questionId", "questionId", reader),
        featuredResponses = featuredResponses ?: throw missingProperty("featuredResponses",
            "featuredResponses", reader),
        allResponses = allResponses ?: throw missingProperty("allResponses", "allResponses", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: QuestionResponses?) {
    // A null value is rejected; wrap the adapter with nullSafe to write nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("questionId")
    intAdapter.toJson(writer, value_.questionId)
    writer.name("featuredResponses")
    listOfQuestionResponseAdapter.toJson(writer, value_.featuredResponses)
    writer.name("allResponses")
    listOfQuestionResponseAdapter.toJson(writer, value_.allResponses)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(QuestionResponses)"
}
