/*
 * Converts DefaultQuestionSettingsRequestBody to and from JSON, where userId and optOut are
 * required and question has a constructor default. fromJson records in a bit mask whether question
 * was seen. If it was, fromJson calls the ordinary constructor; otherwise it calls the class's
 * synthetic defaults constructor by reflection so that Kotlin applies the default. That
 * constructor is looked up once and kept in constructorRef for later calls. toJson writes all
 * three keys in declaration order.
 */
package anchor.api.model.questionnaire

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DefaultQuestionSettingsRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DefaultQuestionSettingsRequestBody>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("userId", "optOut", "question")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "userId"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "optOut"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "question"
    )

    @Volatile
    private var constructorRef: Constructor<DefaultQuestionSettingsRequestBody>?
                = null

    override fun fromJson(reader: JsonReader): DefaultQuestionSettingsRequestBody {
        var userId: Int? = null
        var optOut: Boolean? = null
        var question: String? = null
        // With every bit set, every defaulted parameter still needs its default; bit 2 stands for
        // question, the third parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    userId = intAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "userId", reader)
                    }
                }
                1 -> {
                    optOut = booleanAdapter.fromJson(reader)
                    if (optOut == null) {
                        throw Util.unexpectedNull("optOut", "optOut", reader)
                    }
                }
                2 -> {
                    question = nullableStringAdapter.fromJson(reader)
                    // Clears bit 2: -1 and 0xFFFFFFFB gives -5. An explicit JSON null clears it
                    // too, so that null counts as a read value.
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
            }
        }
        reader.endObject()
        // -5 means question was present: {"userId":1,"optOut":false,"question":"Hi"} takes this
        // branch, while {"userId":1,"optOut":false} keeps -1 and goes to the reflective branch.
        if (mask0 == -5) {
            // All parameters with defaults were read, invoke the constructor
            // directly
            if (userId == null) {
                throw Util.missingProperty("userId", "userId", reader)
            }
            if (optOut == null) {
                throw Util.missingProperty("optOut", "optOut", reader)
            }
            return DefaultQuestionSettingsRequestBody(
                userId = userId,
                optOut = optOut,
                question = question
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DefaultQuestionSettingsRequestBody> =
                this.constructorRef ?: (DefaultQuestionSettingsRequestBody::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                })
            // mask0 tells the constructor which arguments to replace with defaults, so the null
            // passed for question gives way to its default, and the final null fills the marker
            // slot. The required values are still checked here before the call.
            val result = localConstructor.newInstance(
                userId ?: throw Util.missingProperty("userId", "userId", reader),
                optOut ?: throw Util.missingProperty("optOut", "optOut", reader),
                question,
                mask0,
                null
            )
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value_: DefaultQuestionSettingsRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        intAdapter.toJson(writer, value_.userId)
        writer.name("optOut")
        booleanAdapter.toJson(writer, value_.optOut)
        writer.name("question")
        nullableStringAdapter.toJson(writer, value_.question)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DefaultQuestionSettingsRequestBody)"
    }
}
