/*
 * Converts an EncryptionInfo to and from a JSON object with four snake_case keys. fromJson accepts
 * the keys in any order and records in a mask which of the two defaulted fields appeared. When
 * both appeared it calls the constructor directly; otherwise it uses a cached reflective
 * default-argument constructor, so Kotlin fills in the defaults. toJson writes all four keys.
 */
package com.spotify.betamax.playerimpl.exo.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class EncryptionInfoJsonAdapter(moshi: Moshi) : JsonAdapter<EncryptionInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key_system",
      "encryption_scheme", "license_server_endpoint", "encryption_data")

  /**
   * This adapter is shared by key_system, encryption_scheme and license_server_endpoint. Each read
   * from it is still null-checked.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "keySystem")

  private val encryptionDataAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "encryptionData")

  @Volatile
  private var cachedConstructor: Constructor<EncryptionInfo>? = null

  override fun fromJson(reader: JsonReader): EncryptionInfo {
    reader.beginObject()

    var keySystem: String? = null
    var encryptionScheme: String? = null
    var licenseServerEndpoint: String? = null
    var encryptionData: String? = null
    // A bit is cleared once the matching parameter with a default value has been read
    var mask = -1

    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          keySystem = this.stringAdapter.fromJson(reader)
          if (keySystem == null) {
            throw Util.unexpectedNull("keySystem", "key_system", reader)
          }
        }
        1 -> {
          encryptionScheme = this.stringAdapter.fromJson(reader)
          if (encryptionScheme == null) {
            throw Util.unexpectedNull("encryptionScheme", "encryption_scheme", reader)
          }

          // The bit is cleared only after the null check passes, so a cleared bit guarantees a
          // non-null value and the !! below cannot fail.
          mask = mask and 2.inv()
        }
        2 -> {
          licenseServerEndpoint = this.stringAdapter.fromJson(reader)
          if (licenseServerEndpoint == null) {
            throw Util.unexpectedNull("licenseServerEndpoint", "license_server_endpoint", reader)
          }

          mask = mask and 4.inv()
        }
        // encryption_data is nullable and has no default, so a JSON null or an absent key leaves
        // it null.
        3 -> encryptionData = this.encryptionDataAdapter.fromJson(reader)
      }
    }

    reader.endObject()

    // Every defaulted parameter was present: the primary constructor can be used
    return if (mask == -7) {
      // Here mask is -7, which is -1 with 2 and 4 cleared, so both defaulted keys were read.
      if (keySystem == null) {
        throw Util.missingProperty("keySystem", "key_system", reader)
      } else {
        EncryptionInfo(keySystem, encryptionScheme!!, licenseServerEndpoint!!, encryptionData)
      }
    } else {
      // Example: JSON containing only key_system leaves mask at -1, so the constructor uses "cenc"
      // and the declared endpoint default.
      var localConstructor = this.cachedConstructor
      if (localConstructor == null) {
        // Four String parameters are followed by the int mask and the marker class, matching
        // Kotlin's default-argument constructor.
        localConstructor = EncryptionInfo::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.cachedConstructor = localConstructor
      }

      if (keySystem == null) {
        throw Util.missingProperty("keySystem", "key_system", reader)
      } else {
        // Absent defaulted fields arrive as null, but their set mask bits make the constructor
        // ignore those nulls.
        val info = localConstructor.newInstance(keySystem, encryptionScheme,
            licenseServerEndpoint, encryptionData, mask, null)
        info
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: EncryptionInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("key_system")
      this.stringAdapter.toJson(writer, value_.keySystem)
      writer.name("encryption_scheme")
      this.stringAdapter.toJson(writer, value_.encryptionScheme)
      writer.name("license_server_endpoint")
      this.stringAdapter.toJson(writer, value_.licenseServerEndpoint)
      writer.name("encryption_data")
      this.encryptionDataAdapter.toJson(writer, value_.encryptionData)
      writer.endObject()
    }
  }

  override fun toString(): String {
    // 36 is 20 prefix characters plus 16 for "(EncryptionInfo)".
    val builder = StringBuilder(36)
    builder.append("GeneratedJsonAdapter")
    builder.append("(").append("EncryptionInfo").append(')')
    return builder.toString()
  }
}
