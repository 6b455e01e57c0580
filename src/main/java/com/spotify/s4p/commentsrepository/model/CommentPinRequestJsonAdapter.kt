/*
 * Converts CommentPinRequest to and from a JSON object with a single comment_uri string. fromJson
 * walks the object's names, matches each one through the options table and decodes it with the
 * string adapter, and builds the request only after endObject. toJson writes the same name back.
 * An explicit null and a missing key both throw, so a decoded request always has a URI.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class CommentPinRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CommentPinRequest>() {
  
    /**
     * Position in this list is the index that selectName returns, so it must stay aligned with the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("comment_uri")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "commentUri")

    
    override fun fromJson(
        reader: JsonReader
    ): CommentPinRequest {
            reader.beginObject()
      
    var commentUri: String? = null
      
    while (reader.hasNext()) {
        // If comment_uri appears more than once, each occurrence is decoded and the last one wins.
        when (reader.selectName(options)) {
        0 -> {
            commentUri = stringAdapter.fromJson(reader)
            if (commentUri == null) {
                throw Util.unexpectedNull("commentUri", "comment_uri", reader)
            }
        }
        -1 -> {
            // Unknown name, skip
            reader.skipName()
            reader.skipValue()
        }
        }
    }
    reader.endObject()
    
      return CommentPinRequest(
            commentUri =
            commentUri ?: throw Util.missingProperty("commentUri", "comment_uri", reader)
          )
        }

    
    override fun toJson(
        writer: JsonWriter,
         value: CommentPinRequest?) {
              if (value == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
              }
              writer.beginObject()
            
    writer.name("comment_uri")
    stringAdapter.toJson(writer, value.commentUri)
    
              writer.endObject()
            }

    
    /**
     * Capacity 39 is the exact length of the result: 21 for the prefix, 17 for the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
    append("CommentPinRequest")
        append(')')
    }
}
