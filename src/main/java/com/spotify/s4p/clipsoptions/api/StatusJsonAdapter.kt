/*
 * Converts Status to and from JSON, using each Kotlin property name as its key. The constructor
 * fetches adapters for UUID, ClipState, Uri, String, double and boolean from Moshi, and every
 * lookup must succeed before the adapter can be used. fromJson gathers all eleven values into
 * nullable locals, skipping unknown keys, and then requires each one. toJson writes them in
 * declaration order.
 */
package com.spotify.s4p.clipsoptions.api

import android.net.Uri
import app.core.ClipState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class StatusJsonAdapter(moshi: Moshi) : JsonAdapter<Status>() {
    /**
     * Positions 0 to 10 here are the branch numbers in fromJson. Inserting or reordering a key
     * means renumbering those branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uuid",
        "uploadState",
        "clipUri",
        "progress",
        "episodeTitle",
        "episodeUri",
        "clipFileUri",
        "description",
        "isExplicit",
        "is18Plus",
        "localClipPreviewUri",
    )

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
        "uuid")

    private val uploadStateAdapter: JsonAdapter<ClipState> = moshi.adapter(ClipState::class.java,
        emptySet(), "uploadState")

    /**
     * Shared by clipUri, episodeTitle, episodeUri and description.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "clipUri")

    /**
     * javaPrimitiveType is never null for Double, so this !! cannot throw.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
        emptySet(), "progress")

    /**
     * Shared by clipFileUri and localClipPreviewUri.
     */
    private val uriAdapter: JsonAdapter<Uri> = moshi.adapter(Uri::class.java, emptySet(),
        "clipFileUri")

    /**
     * Shared by isExplicit and is18Plus. javaPrimitiveType is never null for Boolean.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(), "isExplicit")

    override fun toString(): String = "GeneratedJsonAdapter(Status)"

    override fun fromJson(reader: JsonReader): Status {
        var uuid: UUID? = null
        var uploadState: ClipState? = null
        var clipUri: String? = null
        // Kept as a nullable Double so that a missing progress key can be told apart from a real
        // 0.0.
        var progress: Double? = null
        var episodeTitle: String? = null
        var episodeUri: String? = null
        var clipFileUri: Uri? = null
        var description: String? = null
        var isExplicit: Boolean? = null
        var is18Plus: Boolean? = null
        var localClipPreviewUri: Uri? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order and a later duplicate overwrites an earlier one. An
            // explicit JSON null for any known key throws at once with that key's name.
            when (reader.selectName(options)) {
                0 -> uuid = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
                    reader)
                1 -> uploadState = uploadStateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("uploadState", "uploadState", reader)
                2 -> clipUri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clipUri",
                    "clipUri", reader)
                3 -> progress = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progress",
                    "progress", reader)
                4 -> episodeTitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("episodeTitle", "episodeTitle", reader)
                5 -> episodeUri = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("episodeUri", "episodeUri", reader)
                6 -> clipFileUri = uriAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("clipFileUri", "clipFileUri", reader)
                7 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                8 -> isExplicit = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isExplicit", "isExplicit", reader)
                9 -> is18Plus = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("is18Plus", "is18Plus", reader)
                10 -> localClipPreviewUri = uriAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("localClipPreviewUri", "localClipPreviewUri", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property is required, including those DEFAULT_STATUS fills with blanks. For
        // example, JSON with ten keys but no localClipPreviewUri throws a missing-property error,
        // while empty strings are accepted.
        return Status(
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
            uploadState = uploadState ?: throw Util.missingProperty("uploadState", "uploadState", reader),
            clipUri = clipUri ?: throw Util.missingProperty("clipUri", "clipUri", reader),
            progress = progress ?: throw Util.missingProperty("progress", "progress", reader),
            episodeTitle = episodeTitle ?: throw Util.missingProperty("episodeTitle", "episodeTitle",
                    reader),
            episodeUri = episodeUri ?: throw Util.missingProperty("episodeUri", "episodeUri", reader),
            clipFileUri = clipFileUri ?: throw Util.missingProperty("clipFileUri", "clipFileUri",
                    reader),
            description = description ?: throw Util.missingProperty("description", "description",
                    reader),
            isExplicit = isExplicit ?: throw Util.missingProperty("isExplicit", "isExplicit", reader),
            is18Plus = is18Plus ?: throw Util.missingProperty("is18Plus", "is18Plus", reader),
            localClipPreviewUri = localClipPreviewUri ?: throw Util.missingProperty("localClipPreviewUri",
                    "localClipPreviewUri", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Status?) {
        // A nullable Status needs nullSafe(). This path always writes all eleven keys, even when
        // their values are empty.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("uuid")
        uuidAdapter.toJson(writer, value_.uuid)
        writer.name("uploadState")
        uploadStateAdapter.toJson(writer, value_.uploadState)
        writer.name("clipUri")
        stringAdapter.toJson(writer, value_.clipUri)
        writer.name("progress")
        doubleAdapter.toJson(writer, value_.progress)
        writer.name("episodeTitle")
        stringAdapter.toJson(writer, value_.episodeTitle)
        writer.name("episodeUri")
        stringAdapter.toJson(writer, value_.episodeUri)
        writer.name("clipFileUri")
        uriAdapter.toJson(writer, value_.clipFileUri)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("isExplicit")
        booleanAdapter.toJson(writer, value_.isExplicit)
        writer.name("is18Plus")
        booleanAdapter.toJson(writer, value_.is18Plus)
        writer.name("localClipPreviewUri")
        uriAdapter.toJson(writer, value_.localClipPreviewUri)
        writer.endObject()
    }
}
