/*
 * Converts GetCoverArtUploadStatusResponse to and from JSON by hand. fromJson walks the object
 * once, matches each key against options and keeps values in local variables, then checks the two
 * required URLs before building the response. toJson writes all five keys in a fixed order. Three
 * delegate adapters from the Moshi instance do the per-value work, and the nullable string adapter
 * serves both status and failureReason.
 */
package com.spotify.s4p.coverartuploadapi.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.internal.Util

public class GetCoverArtUploadStatusResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetCoverArtUploadStatusResponse>() {
    /**
     * selectName returns indexes in this order, so the when branches in fromJson must stay in step
     * with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status", "failureReason", "coverArtUrl", "coverArt400Url", "extractedColor",
    )

    private val statusAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "status",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "coverArtUrl",
    )

    private val extractedColorAdapter: JsonAdapter<ExtractedColorResponse?> = moshi.adapter<ExtractedColorResponse?>(
        ExtractedColorResponse::class.java, emptySet(), "extractedColor",
    )

    override fun fromJson(reader: JsonReader): GetCoverArtUploadStatusResponse {
        reader.beginObject()

        var statusAdaptee: String? = null
        var failureReasonAdaptee: String? = null
        var coverArtUrlAdaptee: String? = null
        var coverArt400UrlAdaptee: String? = null
        var extractedColorAdaptee: ExtractedColorResponse? = null
        while (reader.hasNext()) {
            // A key seen twice overwrites its earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> statusAdaptee = statusAdapter.fromJson(reader)
                1 -> failureReasonAdaptee = statusAdapter.fromJson(reader)
                // An explicit JSON null for a required URL fails here at once, unlike a missing
                // key, which fails only after the object ends.
                2 -> coverArtUrlAdaptee = stringAdapter.fromJson(reader).run {
                    this ?: throw Util.unexpectedNull("coverArtUrl", "coverArtUrl", reader)
                }
                3 -> coverArt400UrlAdaptee = stringAdapter.fromJson(reader).run {
                    this ?: throw Util.unexpectedNull("coverArt400Url", "coverArt400Url", reader)
                }
                4 -> extractedColorAdaptee = extractedColorAdapter.fromJson(reader)

                else -> {
                    // Unknown keys give -1 and are skipped with their values, so extra fields do
                    // not break decoding.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // For example, {"status":"done","coverArt400Url":"x"} reaches this line with
        // coverArtUrlAdaptee still null and throws for coverArtUrl.
        val coverArtUrl = coverArtUrlAdaptee ?: throw Util.missingProperty(
            "coverArtUrl", "coverArtUrl", reader,
        )
        val coverArt400Url = coverArt400UrlAdaptee ?: throw Util.missingProperty(
            "coverArt400Url", "coverArt400Url", reader,
        )
        return GetCoverArtUploadStatusResponse(
            statusAdaptee,
            failureReasonAdaptee,
            coverArtUrl,
            coverArt400Url,
            extractedColorAdaptee,
        )
    }

    override fun toJson(writer: JsonWriter, value: GetCoverArtUploadStatusResponse?) {
        // A null value cannot be written here; as the message says, it needs the adapter wrapped
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("failureReason")
        statusAdapter.toJson(writer, value.failureReason)
        writer.name("coverArtUrl")
        stringAdapter.toJson(writer, value.coverArtUrl)
        writer.name("coverArt400Url")
        stringAdapter.toJson(writer, value.coverArt400Url)
        writer.name("extractedColor")
        extractedColorAdapter.toJson(writer, value.extractedColor)
        writer.endObject()
    }

    override fun toString(): String = Strings2.build(
        53, "GeneratedJsonAdapter(GetCoverArtUploadStatusResponse)",
    )
}
