package com.spotify.s4p.commentsrepository.model

import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne

class CommentReplyRequestJsonAdapter(moshi: ra9) : yt7<CommentReplyRequest>() {
  
    private val options: xv7.a = xv7.a.a("show_uri", "comment_uri", "reply_str", "is_published")

    /**
     * One adapter serves all three string fields.
     */
    private val stringAdapter: yt7<String> = moshi.f(String::class.java, emptySet(), "showUri")

    private val booleanAdapter: yt7<Boolean> = moshi.f(Boolean::class.java, emptySet(), "isRootCommentPublic")

    
    override fun fromJson(
        reader: xv7
    ): CommentReplyRequest {
              reader.i()
      
    var showUri: String? = null
    var commentUri: String? = null
    var reply: String? = null
    // No defaulted parameters, so no mask is kept and the primary constructor is always used.
    var isRootCommentPublic: Boolean? = null
    while (reader.C()) {
        when (reader.v0(options)) {
        // Branch numbers follow the name order in options; reordering one without the other
        // misassigns fields.
        0 -> {
            showUri = stringAdapter.fromJson(reader)
            if (showUri == null) {
                throw zne.w("showUri", "show_uri", reader)
            }
        }
        1 -> {
            commentUri = stringAdapter.fromJson(reader)
            if (commentUri == null) {
                throw zne.w("commentUri", "comment_uri", reader)
            }
        }
        2 -> {
            reply = stringAdapter.fromJson(reader)
            if (reply == null) {
                throw zne.w("reply", "reply_str", reader)
            }
        }
        3 -> {
            // An explicit null throws here; a missing key throws after the loop instead.
            isRootCommentPublic = booleanAdapter.fromJson(reader)
            if (isRootCommentPublic == null) {
                throw zne.w("isRootCommentPublic", "is_published", reader)
            }
        }
        -1 -> {
            // Unknown name, skip
            reader.z0()
            reader.A0()
        }
        }
    }
    reader.s()
      // Any of the four keys missing aborts decoding; unknown keys do not.
      return CommentReplyRequest(
            showUri =
            showUri ?: throw zne.o("showUri", "show_uri", reader),
          commentUri =
            commentUri ?: throw zne.o("commentUri", "comment_uri", reader),
          reply =
            reply ?: throw zne.o("reply", "reply_str", reader),
          isRootCommentPublic =
            isRootCommentPublic ?: throw zne.o("isRootCommentPublic", "is_published", reader)
          )
        }

    
    override fun toJson(
        writer: nw7,
         value: CommentReplyRequest?) {
              if (value == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
              }
              writer.m()
            
    writer.d0("show_uri")
    stringAdapter.toJson(writer, value.showUri)
          
    writer.d0("comment_uri")
    stringAdapter.toJson(writer, value.commentUri)
          
    writer.d0("reply_str")
    stringAdapter.toJson(writer, value.reply)
          
    writer.d0("is_published")
    // isRootCommentPublic goes out under is_published, matching what fromJson reads.
    booleanAdapter.toJson(writer, value.isRootCommentPublic)
          
              writer.C()
            }

    
    /**
     * Capacity 41 = 21 + 19 + 1.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
    append("CommentReplyRequest")
        append(')')
    }
}
