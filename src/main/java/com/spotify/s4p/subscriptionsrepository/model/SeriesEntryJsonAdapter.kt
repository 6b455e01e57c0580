/*
 * Parses and writes SeriesEntry. Required keys type and points throw on JSON null or absence,
 * while the two optional strings are tracked in a bit mask: bit 1 for color and bit 3 for
 * point_time_interval, matching their constructor positions. When both optional keys were read the
 * normal constructor runs; otherwise a cached reflective constructor is called with the mask so
 * Kotlin fills in the defaults.
 */
package com.spotify.s4p.subscriptionsrepository.model

import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

public class SeriesEntryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SeriesEntry>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("type", "color", "points", "point_time_interval")

  private val typeAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * This nullable string adapter also reads and writes point_time_interval, since both optional
   * fields share the String? type.
   */
  private val colorAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "color")

  private val pointsAdapter: JsonAdapter<List<Points>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Points::class.java), emptySet(), "points")

  @Volatile
  private var constructorRef: Constructor<SeriesEntry>? = null

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SeriesEntry").append(')')
  }

  public override fun fromJson(reader: JsonReader): SeriesEntry {
    var type: String? = null
    var color: String? = null
    var points: List<Points>? = null
    var pointTimeInterval: String? = null
    // All bits start set; clearing one marks that parameter as given, even when its JSON value was
    // null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> {
          color = colorAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> points = pointsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points", "points", reader)
        3 -> {
          pointTimeInterval = colorAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff5 is -1 with bits 1 and 3 cleared (0x2 plus 0x8 is 0xa), meaning color and
    // point_time_interval were both read.
    return if (mask0 == 0xfffffff5.toInt()) {
      // All parameters with defaults are set
      SeriesEntry(
          type = type ?: throw Util.missingProperty("type", "type", reader),
          color = color,
          points = points ?: throw Util.missingProperty("points", "points", reader),
          pointTimeInterval = pointTimeInterval
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SeriesEntry> = this.constructorRef ?:
          SeriesEntry::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          List::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Example: with only color present the mask is 0xfffffffd, so bit 3 stays set and
      // pointTimeInterval takes its default; required fields are still checked before the call.
      localConstructor.newInstance(
          type ?: throw Util.missingProperty("type", "type", reader),
          color,
          points ?: throw Util.missingProperty("points", "points", reader),
          pointTimeInterval,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: SeriesEntry?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("color")
    colorAdapter.toJson(writer, value.color)
    writer.name("points")
    pointsAdapter.toJson(writer, value.points)
    writer.name("point_time_interval")
    colorAdapter.toJson(writer, value.pointTimeInterval)
    writer.endObject()
  }
}
