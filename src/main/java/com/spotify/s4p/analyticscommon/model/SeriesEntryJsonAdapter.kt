/*
 * Turns a JSON object with title, value and image_url into a SeriesEntry and back. fromJson reads
 * the names in any order, and a repeated key keeps its last value. It rejects explicit JSON nulls
 * and builds the object directly or through the Kotlin defaults constructor, depending on whether
 * image_url appeared. toJson always writes all three names in a fixed order.
 */
package com.spotify.s4p.analyticscommon.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter as nw7
import com.squareup.moshi.Moshi as ra9
import com.squareup.moshi.JsonReader as xv7
import com.squareup.moshi.JsonAdapter as yt7
import com.squareup.moshi.internal.Util as zne

public class SeriesEntryJsonAdapter(
  moshi: ra9,
) : yt7<SeriesEntry>() {
  /**
   * selectName returns the position of a matched name in this list, so this order must match the
   * when branches in fromJson; an unmatched name gives -1.
   */
  private val options: xv7.Options = xv7.Options.of("title", "value", "image_url")

  private val titleAdapter: yt7<String> = moshi.adapter(String::class.java, emptySet(), "title")

  private val valueAdapter: yt7<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
      emptySet(), "value")

  /**
   * Capacity 33 is the exact length of GeneratedJsonAdapter(SeriesEntry).
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter")
    append('(')
    append("SeriesEntry")
    append(')')
  }

  /**
   * The reflective lookup is stored after its first use so later calls skip it; volatile makes the
   * stored reference visible across threads.
   */
  @Volatile
  private var cachedConstructor: Constructor<SeriesEntry>? = null

  override fun fromJson(reader: xv7): SeriesEntry {
    var title: String? = null

    var value: Double? = null

    // Bit 2 stands for the third constructor parameter, imageUrl. It starts set (-1), meaning use
    // the default, and is cleared when image_url is read, giving -5.
    var mask0 = -1
    var imageUrl: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          title = titleAdapter.fromJson(reader)
          if (title == null) {
            throw zne.unexpectedNull("title", "title", reader)
          }
        }

        1 -> {
          value = valueAdapter.fromJson(reader)
          if (value == null) {
            throw zne.unexpectedNull("value__", "value", reader)
          }
        }

        2 -> {
          // image_url holds a string, so the title string adapter is reused.
          imageUrl = titleAdapter.fromJson(reader)
          if (imageUrl == null) {
            throw zne.unexpectedNull("imageUrl", "image_url", reader)
          }

          // image_url was given, so its default bit is cleared
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // With {"title":"A","value":3.0}, mask0 stays -1, so the else branch calls newInstance("A",
    // 3.0, null, -1, null) and the constructor supplies imageUrl's default. Adding image_url makes
    // mask0 -5, and the direct call is taken.
    return if (mask0 == -5) {
      // All parameters with defaults are set, invoke the constructor directly
          SeriesEntry(
          title = title ?: throw zne.missingProperty("title", "title", reader),
          value = value ?: throw zne.missingProperty("value__", "value", reader),
          imageUrl = imageUrl as String
          )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<SeriesEntry> = this.cachedConstructor ?:
          SeriesEntry::class.java.getDeclaredConstructor(String::class.java,
          Double::class.javaPrimitiveType!!, String::class.java, Int::class.javaPrimitiveType!!,
          zne.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.cachedConstructor = it }
      localConstructor.newInstance(
          title ?: throw zne.missingProperty("title", "title", reader),
          value ?: throw zne.missingProperty("value__", "value", reader),
          imageUrl,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: nw7, seriesEntry: SeriesEntry?) {
    if (seriesEntry == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, seriesEntry.title)
    writer.name("value")
    valueAdapter.toJson(writer, seriesEntry.value)
    writer.name("image_url")
    titleAdapter.toJson(writer, seriesEntry.imageUrl)
    writer.endObject()
  }
}
