/*
 * Converts EpisodeRevertBody to and from JSON under the key "published_date". fromJson tracks in
 * mask0 whether that key appeared. An absent key lets the class's own default apply through a
 * cached reflective constructor, while a present one, even null, is passed directly.
 */
package com.spotify.s4p.podcastepisoderepository.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class EpisodeRevertBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EpisodeRevertBody>() {
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(")
      append("EpisodeRevertBody)")
    }

  private val options: JsonReader.Options = JsonReader.Options.of("published_date")

  /**
   * The boxed Double type lets the adapter carry a JSON null through as a null publishedDate.
   */
  private val publishedDateAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "publishedDate")
  @Volatile
  private var cachedConstructor: Constructor<EpisodeRevertBody>? = null

  override fun fromJson(reader: JsonReader): EpisodeRevertBody {
    var publishedDate: Double? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Clear bit 0 to mark publishedDate as present
          mask0 = mask0 and 0xfffffffe.toInt()
          publishedDate = publishedDateAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -2, which is -1 with bit 0 cleared; it is reached whenever the key was read,
    // for example {"published_date": null}.
    if (mask0 == 0xfffffffe.toInt()) {
      return EpisodeRevertBody(
        publishedDate = publishedDate
      )
    }
    // For {}, mask0 stays -1, and the default-argument constructor reads bit 0 as "use the
    // default"; the trailing null fills its marker slot.
    var constructor: Constructor<EpisodeRevertBody>? = this.cachedConstructor
    if (constructor == null) {
      @Suppress("RemoveExplicitTypeArguments")
      constructor = EpisodeRevertBody::class.java.getDeclaredConstructor(java.lang.Double::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.cachedConstructor = constructor
    }
    return constructor.newInstance(
      publishedDate,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: EpisodeRevertBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("published_date")
    publishedDateAdapter.toJson(writer, value.publishedDate)
    writer.endObject()
  }
}
