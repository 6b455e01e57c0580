/*
 * Converts RegisterUserVersionAndDeviceRequest to and from JSON with the keys "version", which is
 * required, and "device", which is optional but must not be null when present. Reading records in
 * a bit mask whether device appeared. It then calls either the primary constructor or a reflective
 * defaults constructor that lets the class supply the default device. The constructor found by
 * reflection is cached on the adapter and reused on later calls.
 */
package com.spotify.s4p.showmanagementrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class RegisterUserVersionAndDeviceRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegisterUserVersionAndDeviceRequest>() {

  private val options: JsonReader.Options = JsonReader.Options.of("version", "device")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "version")

  /**
   * Volatile so that a constructor cached by one thread is visible to other threads. Threads
   * racing on the first lookup may each resolve it, and the last write wins with an equivalent
   * object.
   */
  @Volatile
  private var constructor: Constructor<RegisterUserVersionAndDeviceRequest>? = null

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(RegisterUserVersionAndDeviceRequest)") }

  @Throws(IOException::class)
  override
  fun fromJson(reader: JsonReader): RegisterUserVersionAndDeviceRequest {
    var version: String? = null
    var device: String? = null
    // A set bit means the matching constructor parameter should take its default. The value -1
    // starts with every bit set, and bit 1 stands for device.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          version = stringAdapter.fromJson(reader)
          if (version == null) {
            throw Util.unexpectedNull("version", "version", reader)
          }
        }

        1 -> {
          device = stringAdapter.fromJson(reader)
          if (device == null) {
            throw Util.unexpectedNull("device", "device", reader)
          }
          // This runs only after the null check passes, so -1 and 0xfffffffd gives 0xfffffffd,
          // which marks device as supplied.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // This holds only when device was read. In that case device!! cannot fail, because bit 1 is
    // cleared only after a non-null check.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      version = version ?: throw Util.missingProperty("version", "version", reader)
      return RegisterUserVersionAndDeviceRequest(
          version = version,
          device = device!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructor ?:
          RegisterUserVersionAndDeviceRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructor = it
      }
      // The trailing mask and null marker match the Kotlin defaults constructor. With bit 1 still
      // set, the null device argument is ignored and "ANDROID" is used instead. A missing version
      // still throws before the call.
      val result = localConstructor.newInstance(
          version ?: throw Util.missingProperty("version", "version", reader),
          device,
          mask0,
          null
      )
      return result
    }
  }

  @Throws(IOException::class)
  override
  fun toJson(writer: JsonWriter, value_: RegisterUserVersionAndDeviceRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.name("device")
    stringAdapter.toJson(writer, value_.device)
    writer.endObject()
  }
}
