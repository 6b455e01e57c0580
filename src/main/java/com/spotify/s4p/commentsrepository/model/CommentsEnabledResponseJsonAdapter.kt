/*
 * Reads and writes CommentsEnabledResponse as a JSON object with a required isShowCommentsEnabled
 * boolean and an optional isEpisodeCommentsEnabled that may be null. fromJson tracks only the
 * optional property in a mask, since it alone has a default; the required one throws when missing
 * or null. After the object ends, the primary constructor is used if the optional name was seen,
 * and the reflective default-filling constructor otherwise.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommentsEnabledResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CommentsEnabledResponse>() {
  
    private val options: JsonReader.Options = JsonReader.Options.of("isShowCommentsEnabled", "isEpisodeCommentsEnabled")

    private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "areShowCommentsEnabled")

    /**
     * This adapter is built from the boxed Boolean class, so a JSON null decodes to null instead
     * of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "areEpisodeCommentsEnabled")

    
    override fun fromJson(
        reader: JsonReader
    ): CommentsEnabledResponse {
              var areEpisodeCommentsEnabled: Boolean? = null
              reader.beginObject()
      
    var areShowCommentsEnabled: Boolean? = null
    // Bit 1 (value 2) marks areEpisodeCommentsEnabled, the second constructor parameter. Bit 0
    // stays set because the first parameter has no default.
    var mask: Int = -1
    while (reader.hasNext()) {
        when (reader.selectName(options)) {
        0 -> {
            areShowCommentsEnabled = booleanAdapter.fromJson(reader)
            if (areShowCommentsEnabled == null) {
                throw Util.unexpectedNull("areShowCommentsEnabled", "isShowCommentsEnabled", reader)
            }
        }
        1 -> {
            areEpisodeCommentsEnabled = nullableBooleanAdapter.fromJson(reader)
            // The bit is cleared even for an explicit JSON null, so that input reaches the primary
            // constructor with null.
            mask = mask and 2.inv()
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
    if (mask == -3) {
      return CommentsEnabledResponse(
            areShowCommentsEnabled = areShowCommentsEnabled ?: throw Util.missingProperty("areShowCommentsEnabled",
          "isShowCommentsEnabled", reader),
          areEpisodeCommentsEnabled = areEpisodeCommentsEnabled
          )
    } else {
      // The null default matches the placeholder already held in areEpisodeCommentsEnabled, so
      // both paths give null for an absent name. The required flag is still checked before the
      // call.
      @Suppress("UNCHECKED_CAST")
      return constructor.newInstance(
            areShowCommentsEnabled ?: throw Util.missingProperty("areShowCommentsEnabled",
          "isShowCommentsEnabled", reader),
          areEpisodeCommentsEnabled,
          mask,
          null
          ) as CommentsEnabledResponse
    }
          }

    
    override fun toJson(
        writer: JsonWriter,
         value: CommentsEnabledResponse?) {
              if (value == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
              }
              writer.beginObject()
            
    writer.name("isShowCommentsEnabled")
    booleanAdapter.toJson(writer, value.areShowCommentsEnabled)
          
    writer.name("isEpisodeCommentsEnabled")
    // For a null flag, the output depends on the writer: with serializeNulls off, Moshi drops the
    // name along with the null.
    nullableBooleanAdapter.toJson(writer, value.areEpisodeCommentsEnabled)
          
              writer.endObject()
            }

    
    // Synthetic constructor that fills in defaults for absent properties
    private val constructor: Constructor<CommentsEnabledResponse> by lazy {
        // Boolean::class.java is the primitive boolean for the first parameter, and javaObjectType
        // is the boxed Boolean for the nullable one. The order must match the primary constructor,
        // followed by the mask and the marker.
        CommentsEnabledResponse::class.java.getDeclaredConstructor(
            Boolean::class.java,
            Boolean::class.javaObjectType,
            Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )
      }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
    append("CommentsEnabledResponse")
        append(')')
    }
}
