/*
 * Reads and writes GetCoverArtUploadSignedUrlResponse as a JSON object with three optional
 * strings. fromJson assigns each value by its index in options and skips unknown keys. It never
 * fails on a null or absent field, so every property may come back null. toJson writes
 * requestUuid, thumbnailUuid and signedUrl in that order.
 */
package com.spotify.s4p.coverartuploadapi.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

public class GetCoverArtUploadSignedUrlResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetCoverArtUploadSignedUrlResponse>() {
  /**
   * Indices 0, 1 and 2 here drive the when branches in fromJson, so keep the two aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requestUuid", "thumbnailUuid",
      "signedUrl")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "requestUuid")

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): GetCoverArtUploadSignedUrlResponse {
    // Null until seen; a repeated key overwrites the earlier value.
    var requestUuid: String? = null
    var thumbnailUuid: String? = null
    var signedUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> requestUuid = stringAdapter.fromJson(reader)
        1 -> thumbnailUuid = stringAdapter.fromJson(reader)
        2 -> signedUrl = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"signedUrl":"u","other":[1]} yields only signedUrl set, after the array is
    // skipped.
    return GetCoverArtUploadSignedUrlResponse(
        requestUuid = requestUuid,
        thumbnailUuid = thumbnailUuid,
        signedUrl = signedUrl
    )
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, value_: GetCoverArtUploadSignedUrlResponse?) {
    if (value_ == null) {
      throw
          NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("requestUuid")
    stringAdapter.toJson(writer, value_.requestUuid)
    writer.name("thumbnailUuid")
    stringAdapter.toJson(writer, value_.thumbnailUuid)
    writer.name("signedUrl")
    stringAdapter.toJson(writer, value_.signedUrl)
    writer.endObject()
  }

  /**
   * 56 is the exact length of the label: 21 for the prefix, 34 for the type name, 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("GetCoverArtUploadSignedUrlResponse").append(')') }
}
