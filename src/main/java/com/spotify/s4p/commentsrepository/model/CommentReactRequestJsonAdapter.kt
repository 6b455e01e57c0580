package com.spotify.s4p.commentsrepository.model

import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne
import java.lang.reflect.Constructor

class CommentReactRequestJsonAdapter(moshi: ra9) : yt7<CommentReactRequest>() {
  
    private val options: xv7.a = xv7.a.a("show_uri", "comment_uri", "reaction", "is_published")

    private val stringAdapter: yt7<String> = moshi.f(String::class.java, emptySet(), "showUri")

    private val booleanAdapter: yt7<Boolean> = moshi.f(Boolean::class.java, emptySet(), "isPublished")

    
    override fun fromJson(
        reader: xv7
    ): CommentReactRequest {
            // Placeholder passed to the synthetic constructor when is_published is absent; the
            // still-set mask bit makes it apply the default true instead.
            var isPublished: Boolean? = false
              reader.i()
      
    var showUri: String? = null
    var commentUri: String? = null
    var reaction: String? = null
    // All bits start set; bit 3 (value 8) belongs to isPublished, the fourth constructor
    // parameter, and is cleared once that key is read.
    var mask: Int = -1
    while (reader.C()) {
        when (reader.v0(options)) {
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
            reaction = stringAdapter.fromJson(reader)
            if (reaction == null) {
                throw zne.w("reaction", "reaction", reader)
            }
        }
        3 -> {
            isPublished = booleanAdapter.fromJson(reader)
            if (isPublished == null) {
                throw zne.w("isPublished", "is_published", reader)
            }
            // -1 and 8.inv() = -9, so any other final mask means is_published never appeared.
            mask = mask and 8.inv()
        }
        -1 -> {
            // Unknown name, skip
            reader.z0()
            reader.A0()
        }
        }
    }
    reader.s()
    // Every defaulted property was present, so the primary constructor can be used
    if (mask == -9) {
      // Only reached after branch 3 ran, and that branch throws on null, so isPublished!! cannot
      // fail.
      @Suppress("UNCHECKED_CAST")
      return CommentReactRequest(
            showUri =
            showUri ?: throw zne.o("showUri", "show_uri", reader),
          commentUri =
            commentUri ?: throw zne.o("commentUri", "comment_uri", reader),
          reaction =
            reaction ?: throw zne.o("reaction", "reaction", reader),
          isPublished = isPublished!!
          )
    } else {
      // Bits for the three required parameters stay set but have no defaults to apply; absent
      // required fields still throw first.
      @Suppress("UNCHECKED_CAST")
      return constructor.newInstance(
            showUri ?: throw zne.o("showUri", "show_uri", reader),
          commentUri ?: throw zne.o("commentUri", "comment_uri", reader),
          reaction ?: throw zne.o("reaction", "reaction", reader),
          isPublished,
          mask,
          null
          ) as CommentReactRequest
    }
          }

    
    override fun toJson(
        writer: nw7,
         value: CommentReactRequest?) {
              if (value == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
              }
              writer.m()
            
    writer.d0("show_uri")
    stringAdapter.toJson(writer, value.showUri)
          
    writer.d0("comment_uri")
    stringAdapter.toJson(writer, value.commentUri)
          
    writer.d0("reaction")
    stringAdapter.toJson(writer, value.reaction)
          
    writer.d0("is_published")
    // is_published is written even when it holds the default, so output always carries all four
    // keys.
    booleanAdapter.toJson(writer, value.isPublished)
          
              writer.C()
            }

    
    // Synthetic constructor that fills in defaults for absent properties
    private val constructor: Constructor<CommentReactRequest> by lazy {
        CommentReactRequest::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.java,
            Int::class.java,
            zne.c
        )
    }

    /**
     * Capacity 41 = 21 + 19 for the class name + 1.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
    append("CommentReactRequest")
        append(')')
    }
}
