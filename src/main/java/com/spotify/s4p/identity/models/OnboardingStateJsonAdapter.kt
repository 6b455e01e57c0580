/*
 * Converts OnboardingState to and from JSON for a class whose only property has a Kotlin default
 * value. A bit mask records whether state was read. If it was, the plain constructor runs. If it
 * was not, the Kotlin synthetic constructor that takes the mask is called by reflection, so the
 * class's own default applies. That constructor is looked up once and then cached.
 */
package com.spotify.s4p.identity.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnboardingStateJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingState>() {
  private val options: JsonReader.Options = JsonReader.Options.of("state")
  private val stateAdapter = moshi.adapter<String>(String::class.java, emptySet(), "stringState")
  /**
   * This field is volatile so that a constructor found on one thread is visible to other threads;
   * two threads may both look it up, which only repeats work.
   */
  @Volatile
  private var constructorCache: Constructor<OnboardingState>? = null

  override fun fromJson(reader: JsonReader): OnboardingState {
    var stringState: String? = null
    // Bit 0 set means stringState must come from its default; the value -1 sets every bit.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          stringState = stateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stringState", "state", reader)
          // 0xfffffffe is -2, which has bit 0 cleared because state was supplied.
          mask = 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // A mask of -2 means every parameter was provided, so the plain constructor is enough;
    // stringState was assigned in the same branch that set this mask.
    if (mask == -2) {
      return OnboardingState(stringState = stringState!!)
    } else {
      val localConstructor: Constructor<OnboardingState>? = this.constructorCache
      val constructor: Constructor<OnboardingState> = if (localConstructor == null) {
        constructorCache = OnboardingState::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType!!,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorCache!!
      } else {
        localConstructor
      }
      // For input {}, stringState is null and the mask is -1, so the constructor substitutes
      // "UNKNOWN" for the null argument; the trailing null fills the marker parameter.
      return constructor.newInstance(stringState, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: OnboardingState?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("state")
    stateAdapter.toJson(writer, value_.stringState)
    writer.endObject()
  }

  override fun toString(): String = buildString(37)
    { append("GeneratedJsonAdapter(").append("OnboardingState").append(')') }
}
