/*
 * Reads and writes CommentReactions as a JSON object with reactionCounts, a list decoded element
 * by element through the ReactionCount adapter, and creatorReaction. Both properties have
 * defaults, so fromJson clears one mask bit for each property it reads. It uses the primary
 * constructor only when both were read; otherwise the reflective default-filling constructor fills
 * in the absent ones. toJson writes both names every time.
 */
package com.spotify.s4p.commentsrepository.model

import app.core.ReactionType
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommentReactionsJsonAdapter(moshi: Moshi) : JsonAdapter<CommentReactions>() {
  
    private val options: JsonReader.Options = JsonReader.Options.of("reactionCounts", "creatorReaction")

    /**
     * The type is built as a parameterized List of ReactionCount so that Moshi resolves the
     * element adapter.
     */
    private val reactionCountsAdapter: JsonAdapter<List<ReactionCount>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, ReactionCount::class.java), emptySet(), "reactionCounts")

    private val creatorReactionAdapter: JsonAdapter<ReactionType> = moshi.adapter(ReactionType::class.java, emptySet(), "creatorReaction")

    
    override fun fromJson(
        reader: JsonReader
    ): CommentReactions {
              reader.beginObject()
      
    var reactionCounts: List<ReactionCount>? = null
    var creatorReaction: ReactionType? = null
    // Bit 0 (value 1) marks reactionCounts and bit 1 (value 2) marks creatorReaction; both start
    // set.
    var mask: Int = -1
    while (reader.hasNext()) {
        when (reader.selectName(options)) {
        0 -> {
            reactionCounts = reactionCountsAdapter.fromJson(reader)
            // An explicit null list is rejected rather than replaced by the empty default.
            if (reactionCounts == null) {
                throw Util.unexpectedNull("reactionCounts", "reactionCounts", reader)
            }
              mask = mask and 1.inv()
          }
        1 -> {
            // Unlike reactionCounts, a null result here is kept instead of throwing, and it still
            // clears the bit.
            creatorReaction = creatorReactionAdapter.fromJson(reader)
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
    if (mask == -4) {
      @Suppress("UNCHECKED_CAST")
      return CommentReactions(
            reactionCounts =
            reactionCounts as List<ReactionCount>,
          creatorReaction = creatorReaction
          )
    } else {
      // An absent reactionCounts is passed as null with its bit still set, so the constructor
      // substitutes listOf().
      @Suppress("UNCHECKED_CAST")
      return constructor.newInstance(
            reactionCounts,
          creatorReaction,
          mask,
          null
          ) as CommentReactions
    }
          }

    
    override fun toJson(
        writer: JsonWriter,
         value: CommentReactions?) {
              if (value == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
              }
              writer.beginObject()
            
    writer.name("reactionCounts")
    reactionCountsAdapter.toJson(writer, value.reactionCounts)
          
    writer.name("creatorReaction")
    creatorReactionAdapter.toJson(writer, value.creatorReaction)
          
              writer.endObject()
            }

    
    // Synthetic constructor that fills in defaults for absent properties
    private val constructor: Constructor<CommentReactions> by lazy {
        // MutableList::class.java resolves to java.util.List, the erased parameter type of
        // reactionCounts. The order must match the primary constructor, followed by the mask and
        // the marker.
        CommentReactions::class.java.getDeclaredConstructor(
            MutableList::class.java,
            ReactionType::class.java,
            Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )
      }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
    append("CommentReactions")
        append(')')
    }
}
