package com.spotify.s4p.commentsrepository.model

import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne
import java.lang.reflect.Constructor

class CommentsEnabledResponseJsonAdapter(moshi: ra9) : yt7<CommentsEnabledResponse>() {
  
    private val options: xv7.a = xv7.a.a("isShowCommentsEnabled", "isEpisodeCommentsEnabled")

    /**
     * Boolean::class.java is the primitive type, used for the required field.
     */
    private val booleanAdapter: yt7<Boolean> =
      moshi.f(Boolean::class.java, emptySet(), "areShowCommentsEnabled")

    /**
     * javaObjectType is the boxed type, matching the nullable property.
     */
    private val nullableBooleanAdapter: yt7<Boolean?> =
      moshi.f(Boolean::class.javaObjectType, emptySet(), "areEpisodeCommentsEnabled")

    
    override fun fromJson(
        reader: xv7
    ): CommentsEnabledResponse {
              // Stays null when the key is absent; the set mask bit then applies the default,
              // which is also null.
              var areEpisodeCommentsEnabled: Boolean? = null
              reader.i()
      
    var areShowCommentsEnabled: Boolean? = null
    var mask: Int = -1
    while (reader.C()) {
        when (reader.v0(options)) {
        0 -> {
            areShowCommentsEnabled = booleanAdapter.fromJson(reader)
            if (areShowCommentsEnabled == null) {
                throw zne.w("areShowCommentsEnabled", "isShowCommentsEnabled", reader)
            }
        }
        1 -> {
            areEpisodeCommentsEnabled = nullableBooleanAdapter.fromJson(reader)
            // Bit 2 tracks the second constructor parameter; an explicit null still clears it.
            mask = mask and 2.inv()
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
    if (mask == -3) {
      // -1 with bit 2 cleared is -3, meaning isEpisodeCommentsEnabled appeared, possibly as null.
      return CommentsEnabledResponse(
            areShowCommentsEnabled = areShowCommentsEnabled ?: throw zne.o("areShowCommentsEnabled",
          "isShowCommentsEnabled", reader),
          areEpisodeCommentsEnabled = areEpisodeCommentsEnabled
          )
    } else {
      // Reached when isEpisodeCommentsEnabled was absent; a missing isShowCommentsEnabled throws
      // on both paths.
      @Suppress("UNCHECKED_CAST")
      return constructor.newInstance(
            areShowCommentsEnabled ?: throw zne.o("areShowCommentsEnabled",
          "isShowCommentsEnabled", reader),
          areEpisodeCommentsEnabled,
          mask,
          null
          ) as CommentsEnabledResponse
    }
          }

    
    override fun toJson(
        writer: nw7,
         value: CommentsEnabledResponse?) {
              if (value == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
              }
              writer.m()
            
    writer.d0("isShowCommentsEnabled")
    booleanAdapter.toJson(writer, value.areShowCommentsEnabled)
          
    writer.d0("isEpisodeCommentsEnabled")
    nullableBooleanAdapter.toJson(writer, value.areEpisodeCommentsEnabled)
          
              writer.C()
            }

    
    // Synthetic constructor that fills in defaults for absent properties
    private val constructor: Constructor<CommentsEnabledResponse> by lazy {
        // The boxed Boolean type makes the lookup match the nullable second parameter.
        CommentsEnabledResponse::class.java.getDeclaredConstructor(
            Boolean::class.java,
            Boolean::class.javaObjectType,
            Int::class.java,
            zne.c
        )
      }

    /**
     * Capacity 45 = 21 + 23 + 1.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
    append("CommentsEnabledResponse")
        append(')')
    }
}
