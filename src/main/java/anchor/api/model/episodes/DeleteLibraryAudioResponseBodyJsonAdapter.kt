/*
 * Converts DeleteLibraryAudioResponseBody to and from a JSON object. status and kind may be absent
 * or null. conflictingData is required and must be non-null: fromJson rejects a JSON null when it
 * reads the value and rejects a missing key after the object ends. The nested object is read and
 * written by the adapter Moshi supplies for DeleteLibraryAudioConflictingData.
 */
package anchor.api.model.episodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class DeleteLibraryAudioResponseBodyJsonAdapter(moshi: Moshi) :
        JsonAdapter<DeleteLibraryAudioResponseBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "kind",
            "conflictingData")

    /**
     * One adapter serves both status and kind, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "status")

    private val deleteLibraryAudioConflictingDataAdapter:
            JsonAdapter<DeleteLibraryAudioConflictingData> =
            moshi.adapter<DeleteLibraryAudioConflictingData>(
            DeleteLibraryAudioConflictingData::class.java, emptySet(), "conflictingData")

    override fun fromJson(reader: JsonReader): DeleteLibraryAudioResponseBody {
        var status: String? = null
        var kind: String? = null
        // conflictingData must end up non-null, while status and kind may stay null without any
        // error.
        var conflictingData: DeleteLibraryAudioConflictingData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = nullableStringAdapter.fromJson(reader)
                1 -> kind = nullableStringAdapter.fromJson(reader)
                2 -> {
                    // A body like {"status":"ok","conflictingData":null} fails here, even though
                    // null status and kind would be accepted.
                    conflictingData = deleteLibraryAudioConflictingDataAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("conflictingData", "conflictingData", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A response that lacks conflictingData entirely, e.g. {"status":"conflict"}, throws a
        // missing-property error here.
        return DeleteLibraryAudioResponseBody(
                status = status,
                kind = kind,
                conflictingData = conflictingData ?: throw
                        Util.missingProperty("conflictingData", "conflictingData", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeleteLibraryAudioResponseBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        // The status and kind keys are written on every call, and the nullable adapter receives
        // the value as it is, including null.
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("kind")
        nullableStringAdapter.toJson(writer, value_.kind)
        writer.name("conflictingData")
        deleteLibraryAudioConflictingDataAdapter.toJson(writer, value_.conflictingData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeleteLibraryAudioResponseBody)"
}
