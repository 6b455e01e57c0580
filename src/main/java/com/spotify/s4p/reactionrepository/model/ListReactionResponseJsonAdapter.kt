/*
 * Converts ListReactionResponse to and from JSON. Because token has a default, fromJson records in
 * a bit mask whether that key appeared. It then calls the ordinary constructor when it did, or
 * Kotlin's synthetic defaults constructor, looked up by reflection and cached, when it did not.
 */
package com.spotify.s4p.reactionrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.TimedTypedItem
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ListReactionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ListReactionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("decoratedReactions",
      "nextPageToken")

  /**
   * Built for List<TimedTypedItem>, so each element is read through whatever adapter this Moshi
   * instance yields for TimedTypedItem.
   */
  private val reactionsAdapter: JsonAdapter<List<TimedTypedItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TimedTypedItem::class.java), emptySet(),
      "reactions")

  private val tokenAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "token")

  /**
   * Volatile so a constructor found on one thread is visible to others. Threads racing on the
   * first lookup each find and store the same constructor.
   */
  @Volatile
  private var constructor: Constructor<ListReactionResponse>? = null

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ListReactionResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ListReactionResponse {
    var reactions: List<TimedTypedItem>? = null
    var token: String? = null
    // All bits start set. Bit 1 stands for token, the second constructor parameter, and a set bit
    // tells the synthetic constructor to apply the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> reactions = reactionsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("reactions", "decoratedReactions", reader)
        1 -> {
          token = tokenAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null token is
          // passed through rather than defaulted.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"decoratedReactions":[],"nextPageToken":"t"} leaves mask0 at 0xfffffffd and takes
    // this direct path. Without nextPageToken, mask0 stays -1 and the reflective path below runs.
    if (mask0 == 0xfffffffd.toInt()) {
      return ListReactionResponse(
          reactions = reactions ?: throw Util.missingProperty("reactions", "decoratedReactions",
              reader),
          token = token
      )
    }
    val localConstructor = this.constructor ?: ListReactionResponse::class.java.getDeclaredConstructor(java.util.List::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
    // The trailing null fills the DefaultConstructorMarker slot of the synthetic constructor.
    return localConstructor.newInstance(
        reactions ?: throw Util.missingProperty("reactions", "decoratedReactions", reader),
        token,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: ListReactionResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("decoratedReactions")
    reactionsAdapter.toJson(writer, value.reactions)
    writer.name("nextPageToken")
    // The key is always written. Whether a null token appears in the output depends on the
    // writer's serializeNulls setting.
    tokenAdapter.toJson(writer, value.token)
    writer.endObject()
  }
}
