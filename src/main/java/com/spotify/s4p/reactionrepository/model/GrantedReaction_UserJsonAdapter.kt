/*
 * Converts GrantedReaction.User to and from JSON. It works like the Show adapter but expects
 * userAuthorMetadata as the nested key and decodes it into ReactionAuthorMetadata.User. Per-field
 * adapters come from Moshi when the adapter is built. fromJson gathers the values by option index
 * in any key order and only builds User once the object has closed. toJson writes entityUri,
 * reactionType, createDate and userAuthorMetadata in that order.
 */
package com.spotify.s4p.reactionrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.ReactionType
import com.squareup.moshi.internal.Util
import com.spotify.s4p.reactionrepository.model.GrantedReaction.User

public class GrantedReaction_UserJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<User>() {
  /**
   * The when branches in fromJson depend on these positions, with userAuthorMetadata at index 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entityUri", "reactionType",
      "createDate", "userAuthorMetadata")

  private val entityUriAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "entityUri")

  private val typeAdapter: JsonAdapter<ReactionType> = moshi.adapter(ReactionType::class.java,
      emptySet(), "type")

  private val createDateMillisAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "createDateMillis")

  private val metadataAdapter: JsonAdapter<ReactionAuthorMetadata.User> =
      moshi.adapter(ReactionAuthorMetadata.User::class.java, emptySet(), "metadata")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GrantedReaction.User").append(')') }

  public override fun fromJson(reader: JsonReader): User {
    var entityUri: String? = null
    var type: ReactionType? = null
    var createDateMillis: Long? = null
    var metadata: ReactionAuthorMetadata.User? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key outside the table. When the same key appears twice, the
      // last value wins.
      when (reader.selectName(options)) {
        // Present-but-null fails immediately with unexpectedNull, which names both the Kotlin
        // property and the JSON key.
        0 -> entityUri = entityUriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityUri",
            "entityUri", reader)
        1 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "reactionType", reader)
        2 -> createDateMillis = createDateMillisAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("createDateMillis", "createDate", reader)
        3 -> metadata = metadataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("metadata", "userAuthorMetadata", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are reported only here, after the whole object has been read. So an input
    // missing two keys reports the first missing one in this argument order, e.g. entityUri before
    // reactionType.
    return User(
        entityUri = entityUri ?: throw Util.missingProperty("entityUri", "entityUri", reader),
        type = type ?: throw Util.missingProperty("type", "reactionType", reader),
        createDateMillis = createDateMillis ?: throw Util.missingProperty("createDateMillis",
            "createDate", reader),
        metadata = metadata ?: throw Util.missingProperty("metadata", "userAuthorMetadata",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: User?) {
    // Callers that may hold a null User need the adapter wrapped with nullSafe(), otherwise this
    // throws.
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
    writer.name("userAuthorMetadata")
    metadataAdapter.toJson(writer, value.metadata)
    writer.endObject()
  }
}
