/*
 * Reads and writes CommentReactRequest as a JSON object with show_uri, comment_uri, reaction and
 * is_published. fromJson collects each value into a local and then picks a constructor. The three
 * strings are required and throw when null or missing. is_published has a Kotlin default, so a bit
 * mask records whether it was read. When it was, the primary constructor runs; otherwise the
 * reflective default-filling constructor receives the mask and supplies true. toJson always writes
 * all four names in a fixed order.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommentReactRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CommentReactRequest>() {
  
    /**
     * Indices 0 to 3 returned by selectName follow this order and must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("show_uri", "comment_uri", "reaction", "is_published")

    /**
     * One string adapter instance serves all three string properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "showUri")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isPublished")

    
    override fun fromJson(
        reader: JsonReader
    ): CommentReactRequest {
            // This false is only a placeholder. When is_published is absent, its mask bit stays
            // set and the default-filling constructor uses the declared default true instead.
            var isPublished: Boolean? = false
              reader.beginObject()
      
    var showUri: String? = null
    var commentUri: String? = null
    var reaction: String? = null
    // All bits start set. Bit 3 (value 8) stands for isPublished, the fourth constructor
    // parameter.
    var mask: Int = -1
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
            reaction = stringAdapter.fromJson(reader)
            if (reaction == null) {
                throw Util.unexpectedNull("reaction", "reaction", reader)
            }
        }
        3 -> {
            isPublished = booleanAdapter.fromJson(reader)
            if (isPublished == null) {
                throw Util.unexpectedNull("isPublished", "is_published", reader)
            }
            // Example: -1 combined with the inverse of 8 gives -9, the value tested after the
            // loop.
            mask = mask and 8.inv()
        }
        -1 -> {
            // Unknown name, skip
            reader.skipName()
            reader.skipValue()
        }
        }
    }
    reader.endObject()
    // Every defaulted property was present, so the primary constructor can be used
    if (mask == -9) {
      @Suppress("UNCHECKED_CAST")
      return CommentReactRequest(
            showUri =
            showUri ?: throw Util.missingProperty("showUri", "show_uri", reader),
          commentUri =
            commentUri ?: throw Util.missingProperty("commentUri", "comment_uri", reader),
          reaction =
            reaction ?: throw Util.missingProperty("reaction", "reaction", reader),
          isPublished = isPublished!!
          )
    } else {
      // Arguments follow the Kotlin default-argument constructor layout: the four properties, then
      // the mask, then null for the marker parameter. The required strings are still checked
      // before the call.
      @Suppress("UNCHECKED_CAST")
      return constructor.newInstance(
            showUri ?: throw Util.missingProperty("showUri", "show_uri", reader),
          commentUri ?: throw Util.missingProperty("commentUri", "comment_uri", reader),
          reaction ?: throw Util.missingProperty("reaction", "reaction", reader),
          isPublished,
          mask,
          null
          ) as CommentReactRequest
    }
          }

    
    override fun toJson(
        writer: JsonWriter,
         value: CommentReactRequest?) {
              // Only non-null values are accepted; a null value throws instead of producing JSON
              // null.
              if (value == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
              }
              writer.beginObject()
            
    writer.name("show_uri")
    stringAdapter.toJson(writer, value.showUri)
          
    writer.name("comment_uri")
    stringAdapter.toJson(writer, value.commentUri)
          
    writer.name("reaction")
    stringAdapter.toJson(writer, value.reaction)
          
    writer.name("is_published")
    booleanAdapter.toJson(writer, value.isPublished)
          
              writer.endObject()
            }

    
    // Synthetic constructor that fills in defaults for absent properties
    private val constructor: Constructor<CommentReactRequest> by lazy {
        // Reflection runs only the first time is_published is missing, and the result is cached
        // after that. The parameter types must mirror the primary constructor in order, followed
        // by Int for the mask and the marker class, so any change to CommentReactRequest's
        // properties must be repeated here.
        CommentReactRequest::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.java,
            Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
    append("CommentReactRequest")
        append(')')
    }
}
