/*
 * Converts between JSON objects keyed date, value and displayString and Points instances with
 * Moshi's streaming reader and writer. fromJson collects the keys in any order into locals and
 * tracks in mask0 which optional keys appeared. It then calls either the plain constructor or a
 * default-filling one that it finds by reflection and caches in constructorRef. toJson writes all
 * three keys in a fixed order through the same per-field adapters.
 */
package com.spotify.s4p.analyticsearningsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PointsJsonAdapter(moshi: Moshi
) : JsonAdapter<Points>() {
  /**
   * Order matters: selectName returns an index into this list, and the 0, 1 and 2 branches of
   * fromJson rely on that index.
   */
  private val options: Options = Options.of("date", "value", "displayString")

  private val dateAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "date")

  private val valueAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "value")

  private val displayStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "displayString")

  /**
   * Filled by the first fromJson call that needs defaults; concurrent first calls may each look it
   * up and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Points>? = null

  override fun fromJson(reader: JsonReader): Points {
    reader.beginObject()
    var date: Long? = null
    var value: Long? = null
    var displayString: String? = null
    // A set bit here means the key was absent: value clears 0x2 and displayString clears 0x4, even
    // when the JSON holds null. The required date has no bit.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> date = dateAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("date", "date", reader)
        1 -> {
          value = valueAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          displayString = displayStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.nextName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 means both optional keys were read. For {"date":5,"value":3}, mask0 ends at
    // 0xfffffffd, so the else branch runs and displayString takes its declared default.
    return if (mask0 == 0xfffffff9.toInt()) {
      Points(
          date = date ?: throw Util.missingProperty("date", "date", reader),
          value = value,
          displayString = displayString
      )
    } else {
      // Some optional fields are absent: use the synthetic constructor that fills in defaults.
      val localConstructor: Constructor<Points> = this.constructorRef ?:
          Points::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
              Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      localConstructor.newInstance(
          date ?: throw Util.missingProperty("date", "date", reader),
          value,
          displayString,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Points?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    dateAdapter.toJson(writer, value_.date)
    writer.name("value")
    valueAdapter.toJson(writer, value_.value)
    writer.name("displayString")
    displayStringAdapter.toJson(writer, value_.displayString)
    writer.endObject()
  }

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Points").append(')') }
}
