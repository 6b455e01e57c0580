/*
 * Converts GrantedReaction.Show to and from JSON, handing each field to an adapter fetched once
 * from the Moshi instance at construction. fromJson walks the object's keys and matches each
 * against the options table by index. It keeps the values in local nullables and builds Show only
 * after the object closes, so key order in the input does not matter. toJson writes the four keys
 * back in a fixed order, using the same per-field adapters.
 */
package com.spotify.s4p.reactionrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.ReactionType
import com.squareup.moshi.internal.Util
import com.spotify.s4p.reactionrepository.model.GrantedReaction.Show

public class GrantedReaction_ShowJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Show>() {
  /**
   * Index order here is what the when branches in fromJson match on: 0 for entityUri through 3 for
   * showAuthorMetadata.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entityUri", "reactionType",
      "createDate", "showAuthorMetadata")

  private val entityUriAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "entityUri")

  private val typeAdapter: JsonAdapter<ReactionType> = moshi.adapter(ReactionType::class.java,
      emptySet(), "type")

  private val createDateMillisAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "createDateMillis")

  private val metadataAdapter: JsonAdapter<ReactionAuthorMetadata.Show> =
      moshi.adapter(ReactionAuthorMetadata.Show::class.java, emptySet(), "metadata")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GrantedReaction.Show").append(')') }

  public override fun fromJson(reader: JsonReader): Show {
    var entityUri: String? = null
    var type: ReactionType? = null
    var createDateMillis: Long? = null
    var metadata: ReactionAuthorMetadata.Show? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the value read earlier. A key present with an explicit JSON null
      // throws unexpectedNull at once, since every Show field is non-null.
      when (reader.selectName(options)) {
        0 -> entityUri = entityUriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityUri",
            "entityUri", reader)
        1 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "reactionType", reader)
        2 -> createDateMillis = createDateMillisAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("createDateMillis", "createDate", reader)
        3 -> metadata = metadataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("metadata", "showAuthorMetadata", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name was already consumed, so skipping the value keeps the reader aligned on the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, and missingProperty throws. For example, an
    // object lacking createDate fails here instead of defaulting to 0.
    return Show(
        entityUri = entityUri ?: throw Util.missingProperty("entityUri", "entityUri", reader),
        type = type ?: throw Util.missingProperty("type", "reactionType", reader),
        createDateMillis = createDateMillis ?: throw Util.missingProperty("createDateMillis",
            "createDate", reader),
        metadata = metadata ?: throw Util.missingProperty("metadata", "showAuthorMetadata",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: Show?) {
    // Null is refused here. Wrapping the adapter with nullSafe() makes it emit a JSON null
    // instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entityUri")
    entityUriAdapter.toJson(writer, value.entityUri)
    writer.name("reactionType")
    typeAdapter.toJson(writer, value.type)
    writer.name("createDate")
    createDateMillisAdapter.toJson(writer, value.createDateMillis)
    writer.name("showAuthorMetadata")
    metadataAdapter.toJson(writer, value.metadata)
    writer.endObject()
  }
}
