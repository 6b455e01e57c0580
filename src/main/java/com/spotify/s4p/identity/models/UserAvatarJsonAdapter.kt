/*
 * Converts UserAvatar to and from JSON, using one ImageResource adapter for both members. fromJson
 * records in a bit mask which keys appeared. If both appeared, it calls the constructor directly.
 * Otherwise it calls, by reflection, a constructor that takes the mask and fills defaults for
 * members whose bits are still set.
 */
package com.spotify.s4p.identity.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/** Generated JSON adapter for `UserAvatar`. */
class UserAvatarJsonAdapter(moshi: Moshi) : JsonAdapter<UserAvatar>() {
  private val options: JsonReader.Options = JsonReader.Options.of("small", "large")

  private val imageResourceAdapter: JsonAdapter<ImageResource?> =
      moshi.adapter<ImageResource?>(ImageResource::class.java,
      emptySet(), "small")

  @Volatile
  private var cachedConstructor: Constructor<UserAvatar>? = null

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): UserAvatar {
    var small: ImageResource? = null
    var large: ImageResource? = null
    // All bits start set. Reading "small" clears bit 0 and reading "large" clears bit 1. A JSON
    // null still clears the bit.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          small = imageResourceAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask1 = mask1 and (1 shl 0).inv()
        }
        1 -> {
          large = imageResourceAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask1 = mask1 and (1 shl 1).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both keys present, mask1 is ~0x3. With only "small", mask1 is -1 and not 1, which is
    // ~0x1, so bit 1 stays set and large takes its default.
    return if (mask1 == 0x3.inv()) {
      UserAvatar(
        small = small,
        large = large
      )
    } else {
      // The field is read once into a local. The first lookup is stored, and because the field is
      // volatile, other threads see it.
      val localConstructor = cachedConstructor
      val constructor = localConstructor ?:
      UserAvatar::class.java.getDeclaredConstructor(ImageResource::class.java, ImageResource::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also  { this.cachedConstructor = it }
      constructor.newInstance(
        small,
        large,
        mask1,
        null
      )
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: UserAvatar?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("small")
    imageResourceAdapter.toJson(writer, value_.small)
    writer.name("large")
    imageResourceAdapter.toJson(writer, value_.large)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("UserAvatar").append(')')
  }
}
