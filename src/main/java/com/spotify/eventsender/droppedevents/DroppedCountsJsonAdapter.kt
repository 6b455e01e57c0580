/*
 * Converts DroppedCounts to and from a JSON object with key "s" for totalCount and "r" for
 * reportedCount. Reading records which keys appeared in a bit mask. When both keys appear it
 * builds the object directly; otherwise it uses a cached constructor that fills in defaults.
 * Writing always emits both keys.
 */
package com.spotify.eventsender.droppedevents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DroppedCountsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DroppedCounts>() {
  private val options: JsonReader.Options = JsonReader.Options.of("s", "r")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "totalCount")

  @Volatile
  private var cachedConstructor: Constructor<DroppedCounts>? = null

  override fun fromJson(reader: JsonReader): DroppedCounts {
    // localCount receives the "s" value and totalCount receives the "r" value. A key that is never
    // read leaves its local at 0, and the mask then marks that field to take the class default
    // instead.
    var localCount: Long? = 0L
    var totalCount: Long? = 0L

    // Starts with all bits set. Bit 0 is cleared when "s" is read and bit 1 when "r" is read, so a
    // bit still set means that field was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          localCount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
              "s", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          totalCount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reportedCount",
              "r", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown keys and their values are skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This matches only when both bits are cleared. For example, reading only "s" leaves
    // 0xfffffffe, and the set bit 1 makes the constructor default reportedCount.
    return if (mask0 == 0xfffffffc.toInt()) {
      DroppedCounts(
          totalCount = localCount!!,
          reportedCount = totalCount!!
      )
    } else {
      // Some fields were absent; use the constructor that fills in defaults by mask.
      val localConstructor: Constructor<DroppedCounts> = cachedConstructor ?:
          DroppedCounts::class.java.getDeclaredConstructor(Long::class.java, Long::class.java,
          Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { cachedConstructor = it }
      localConstructor.newInstance(
          localCount,
          totalCount,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: DroppedCounts?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("s")
    longAdapter.toJson(writer, value.totalCount)
    writer.name("r")
    longAdapter.toJson(writer, value.reportedCount)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DroppedCounts").append(')') }
}
