package com.spotify.s4p.commentsrepository.model

import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne

class CommentPinRequestJsonAdapter(moshi: ra9) : yt7<CommentPinRequest>() {
  
    private val options: xv7.a = xv7.a.a("comment_uri")

    private val stringAdapter: yt7<String> = moshi.f(String::class.java, emptySet(), "commentUri")

    
    override fun fromJson(
        reader: xv7
    ): CommentPinRequest {
            reader.i()
      
    var commentUri: String? = null
      
    // A repeated comment_uri key overwrites the earlier value, so the last one wins.
    while (reader.C()) {
        when (reader.v0(options)) {
        0 -> {
            commentUri = stringAdapter.fromJson(reader)
            // An explicit JSON null throws here, inside the loop; an absent key throws only after
            // the loop.
            if (commentUri == null) {
                throw zne.w("commentUri", "comment_uri", reader)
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
    
      return CommentPinRequest(
            commentUri =
            commentUri ?: throw zne.o("commentUri", "comment_uri", reader)
          )
        }

    
    override fun toJson(
        writer: nw7,
         value: CommentPinRequest?) {
              if (value == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
              }
              writer.m()
            
    writer.d0("comment_uri")
    stringAdapter.toJson(writer, value.commentUri)
    
              writer.C()
            }

    
    /**
     * Capacity 39 = 21 for the prefix + 17 for the class name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
    append("CommentPinRequest")
        append(')')
    }
}
