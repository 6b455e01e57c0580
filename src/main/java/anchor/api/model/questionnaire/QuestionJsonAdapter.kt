/*
 * Converts Question objects to and from JSON objects using Moshi's reader and writer. Reading
 * walks the object key by key and matches each key to a slot in options. It decodes the value with
 * one of four cached delegate adapters and clears a matching bit in a mask. When every key was
 * seen, the plain constructor is called. Otherwise a reflectively found defaults constructor
 * receives the mask, so the data class fills in its own defaults for absent keys. Writing emits
 * all eleven keys in a fixed order.
 */
package anchor.api.model.questionnaire


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class QuestionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Question>() {
    /**
     * Index order must match the when branches in fromJson and the bit each branch clears: index i
     * clears bit 1 shl i.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "questionId", "episodeId", "text", "replyCount", "stationId",
        "isDeleted", "isDefault", "created", "modified", "hasNewReplies",
        "creationEpochTime"
    )

    /**
     * Shared by the four Int properties questionId, episodeId, replyCount and creationEpochTime.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "questionId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "text"
    )

    /**
     * Uses the boxed Integer type so stationId can be read and written as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "stationId"
    )

    /**
     * Shared by isDeleted, isDefault and hasNewReplies.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(), "isDeleted"
    )

    @Volatile
    private var constructorRef: Constructor<Question>? = null

    override fun fromJson(reader: JsonReader): Question {
        reader.beginObject()

        var questionId = 0
        var episodeId = 0
        var text: String? = null
        var replyCount = 0
        var stationId: Int? = null
        var isDeleted = false
        var isDefault = false
        var created: String? = null
        var modified: String? = null
        var hasNewReplies = false
        var creationEpochTime = 0
        // Starts with all bits set. Each property read clears its own bit, so set bits in the low
        // eleven mark properties absent from the JSON.
        var mask = -1

        while (reader.hasNext()) {
            // A repeated key is decoded again, and its later value wins.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for this non-nullable Int throws instead of falling
                    // back to the default of 0.
                    questionId = intAdapter.fromJson(reader)
                        ?: throw Util.missingProperty(
                            "questionId", "questionId", reader
                        )
                    mask = mask and 1.inv()
                }
                1 -> {
                    episodeId = intAdapter.fromJson(reader)
                        ?: throw Util.missingProperty(
                            "episodeId", "episodeId", reader
                        )
                    mask = mask and 2.inv()
                }
                2 -> {
                    // An explicit null is kept and still clears the bit, so it counts as present.
                    text = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    replyCount = intAdapter.fromJson(reader)
                        ?: throw Util.missingProperty(
                            "replyCount", "replyCount", reader
                        )
                    mask = mask and 8.inv()
                }
                4 -> {
                    stationId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    isDeleted = booleanAdapter.fromJson(reader)
                        ?: throw Util.missingProperty(
                            "isDeleted", "isDeleted", reader
                        )
                    mask = mask and 32.inv()
                }
                6 -> {
                    isDefault = booleanAdapter.fromJson(reader)
                        ?: throw Util.missingProperty(
                            "isDefault", "isDefault", reader
                        )
                    mask = mask and 64.inv()
                }
                7 -> {
                    created = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    modified = nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    hasNewReplies = booleanAdapter.fromJson(reader)
                        ?: throw Util.missingProperty(
                            "hasNewReplies", "hasNewReplies", reader
                        )
                    mask = mask and 512.inv()
                }
                10 -> {
                    creationEpochTime = intAdapter.fromJson(reader)
                        ?: throw Util.missingProperty(
                            "creationEpochTime", "creationEpochTime", reader
                        )
                    mask = mask and 1024.inv()
                }
                -1 -> {
                    // selectName returns -1 without consuming an unknown key, so both the name and
                    // the value are skipped, and unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2048 is -1 with the low eleven bits cleared, meaning all eleven keys appeared.
        if (mask == -2048) {
            return Question(
                questionId, episodeId, text, replyCount, stationId, isDeleted,
                isDefault, created, modified, hasNewReplies, creationEpochTime
            )
        } else {
            // Some properties were absent: use the synthetic defaults constructor with the mask
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameter list mirrors the Kotlin defaults constructor: the eleven property
                // types, an Int mask and the marker.
                localConstructor = Question::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaObjectType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            // Set mask bits select defaults. For JSON holding only questionId and text, mask is -1
            // and not 1 and not 4, which is -6, so the other nine properties take their declared
            // defaults.
            return localConstructor.newInstance(
                questionId, episodeId, text, replyCount, stationId, isDeleted,
                isDefault, created, modified, hasNewReplies, creationEpochTime,
                mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Question?) {
        // A null Question cannot be written; callers needing that must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when a nullable value is null. The null then goes to the
        // writer, whose serializeNulls setting decides whether the key is kept.
        writer.beginObject()
        writer.name("questionId")
        intAdapter.toJson(writer, value.questionId)
        writer.name("episodeId")
        intAdapter.toJson(writer, value.episodeId)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("replyCount")
        intAdapter.toJson(writer, value.replyCount)
        writer.name("stationId")
        nullableIntAdapter.toJson(writer, value.stationId)
        writer.name("isDeleted")
        booleanAdapter.toJson(writer, value.isDeleted)
        writer.name("isDefault")
        booleanAdapter.toJson(writer, value.isDefault)
        writer.name("created")
        nullableStringAdapter.toJson(writer, value.created)
        writer.name("modified")
        nullableStringAdapter.toJson(writer, value.modified)
        writer.name("hasNewReplies")
        booleanAdapter.toJson(writer, value.hasNewReplies)
        writer.name("creationEpochTime")
        intAdapter.toJson(writer, value.creationEpochTime)
        writer.endObject()
    }

    /**
     * Fixed label naming the adapted type.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(Question)"
    }
}
