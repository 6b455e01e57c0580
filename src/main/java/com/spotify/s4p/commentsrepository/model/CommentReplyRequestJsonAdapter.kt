/*
 * Reads and writes CommentReplyRequest as a JSON object of three strings and one boolean. All four
 * properties are required and have no defaults, so fromJson needs no mask and no reflective
 * constructor. It throws on an explicit null as soon as one is read, and throws for any name still
 * unset once the object ends. toJson writes the four names in the same order as the options table.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class CommentReplyRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CommentReplyRequest>() {
  
    /**
     * The JSON name is_published maps to isRootCommentPublic, not to a property of the same name.
     * selectName indices follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("show_uri", "comment_uri", "reply_str", "is_published")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "showUri")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isRootCommentPublic")

    
    override fun fromJson(
        reader: JsonReader
    ): CommentReplyRequest {
              reader.beginObject()
      
    var showUri: String? = null
    var commentUri: String? = null
    var reply: String? = null
    // The boolean is boxed and starts as null so that a missing is_published can be told apart
    // from false.
    var isRootCommentPublic: Boolean? = null
    while (reader.hasNext()) {
        when (reader.selectName(options)) {
        0 -> {
            showUri = stringAdapter.fromJson(reader)
            if (showUri == null) {
                throw Util.unexpectedNull("showUri", "show_uri", reader)
            }
        }
        1 -> {
            commentUri = stringAdapter.fromJson(reader)
            if (commentUri == null) {
                throw Util.unexpectedNull("commentUri", "comment_uri", reader)
            }
        }
        2 -> {
            reply = stringAdapter.fromJson(reader)
            if (reply == null) {
                throw Util.unexpectedNull("reply", "reply_str", reader)
            }
        }
        3 -> {
            isRootCommentPublic = booleanAdapter.fromJson(reader)
            if (isRootCommentPublic == null) {
                throw Util.unexpectedNull("isRootCommentPublic", "is_published", reader)
            }
        }
        -1 -> {
            // Unknown name, skip
            reader.skipName()
            reader.skipValue()
        }
        }
    }
    // The checks run in argument order, so when several names are missing, the error reports
    // show_uri first.
    reader.endObject()
      return CommentReplyRequest(
            showUri =
            showUri ?: throw Util.missingProperty("showUri", "show_uri", reader),
          commentUri =
            commentUri ?: throw Util.missingProperty("commentUri", "comment_uri", reader),
          reply =
            reply ?: throw Util.missingProperty("reply", "reply_str", reader),
          isRootCommentPublic =
            isRootCommentPublic ?: throw Util.missingProperty("isRootCommentPublic", "is_published", reader)
          )
        }

    
    override fun toJson(
        writer: JsonWriter,
         value: CommentReplyRequest?) {
              // A null value throws; callers that need JSON null must wrap the adapter with
              // nullSafe.
              if (value == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
              }
              writer.beginObject()
            
    writer.name("show_uri")
    stringAdapter.toJson(writer, value.showUri)
          
    writer.name("comment_uri")
    stringAdapter.toJson(writer, value.commentUri)
          
    writer.name("reply_str")
    stringAdapter.toJson(writer, value.reply)
          
    writer.name("is_published")
    booleanAdapter.toJson(writer, value.isRootCommentPublic)
          
              writer.endObject()
            }

    
    /**
     * Capacity 41 equals the 21-character prefix, the 19-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
    append("CommentReplyRequest")
        append(')')
    }
}
