/*
 * Reads and writes BaseOptions and keeps the Kotlin defaults for keys absent from the JSON.
 * fromJson records in a bit mask which keys it saw. It then calls the primary constructor when all
 * three appeared, and otherwise calls the defaults-aware constructor, found by reflection and
 * cached in constructorRef. toJson always writes all three keys.
 */
package anchor.api.model.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class BaseOptionsJsonAdapter(moshi: Moshi) : JsonAdapter<BaseOptions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("version", "startTime",
      "endTime")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "version")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "startTime")

  @Volatile
  private var constructorRef: Constructor<BaseOptions>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("BaseOptions").append(')') }

  override fun fromJson(reader: JsonReader): BaseOptions {
    var version: String? = null
    var startTime: String? = null
    var endTime: String? = null
    // The mask starts with every bit set; bits 0, 1 and 2 stand for version, startTime and
    // endTime, and each is cleared when its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
              "version", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          startTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          endTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with all three keys present, mask0 ends at 0xfffffff8 and the plain constructor
    // runs. With only version present, mask0 is 0xfffffffe, so bits 1 and 2 stay set and those two
    // parameters take their default of null.
    return if (mask0 == 0xfffffff8.toInt()) {
      BaseOptions(
          version = version as String,
          startTime = startTime,
          endTime = endTime
      )
    } else {
      val localConstructor = this.constructorRef ?: BaseOptions::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          version,
          startTime,
          endTime,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: BaseOptions?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    stringAdapter.toJson(writer, value.version)
    writer.name("startTime")
    nullableStringAdapter.toJson(writer, value.startTime)
    writer.name("endTime")
    nullableStringAdapter.toJson(writer, value.endTime)
    writer.endObject()
  }
}
