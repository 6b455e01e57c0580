/*
 * Converts a Content to and from a JSON object whose snake_case keys map onto its nine constructor
 * arguments. The child adapters are taken from the Moshi instance once, when this adapter is
 * built, and do the per-field work. fromJson collects each value into a local and records in a bit
 * mask which defaulted arguments appeared. It then calls the constructor directly or reflectively
 * calls Kotlin's default-argument constructor. toJson writes all nine keys in a fixed order, and
 * the cached reflective constructor is the only mutable state.
 */
package com.spotify.betamax.playerimpl.exo.model

import java.lang.reflect.Constructor
import com.squareup.moshi.Types as lee
import com.squareup.moshi.JsonWriter as nw7
import com.squareup.moshi.Moshi as ra9
import com.squareup.moshi.JsonReader as xv7
import com.squareup.moshi.JsonAdapter as yt7
import com.squareup.moshi.internal.Util as zne

class ContentJsonAdapter(moshi: ra9) : yt7<Content>() {
  /**
   * selectName returns the index of a name in this list, so reordering it means renumbering the
   * when branches in fromJson.
   */
  private val options: xv7.Options = xv7.Options.of("segment_length",
      "start_time_millis", "end_time_millis", "profiles", "video_profiles", "audio_profiles",
      "encryption_infos", "volume_gain_applied", "original_loudness")

  /**
   * This one Long adapter reads and writes segment_length, start_time_millis and end_time_millis.
   */
  private val segmentLengthAdapter: yt7<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
      emptySet(), "segmentLength")

  private val profilesAdapter: yt7<List<Profile>> = moshi.adapter(lee.newParameterizedType(List::class.java,
      Profile::class.java), emptySet(), "profiles")

  private val videoProfilesAdapter: yt7<List<VideoProfile>> = moshi.adapter(lee.newParameterizedType(
      List::class.java, VideoProfile::class.java), emptySet(), "videoProfilesJson")

  private val audioProfilesAdapter: yt7<List<AudioProfile>> = moshi.adapter(lee.newParameterizedType(
      List::class.java, AudioProfile::class.java), emptySet(), "audioProfilesJson")

  private val encryptionInfosAdapter: yt7<List<EncryptionInfo>> = moshi.adapter(lee.newParameterizedType(
      List::class.java, EncryptionInfo::class.java), emptySet(), "encryptionInfos")

  private val volumeGainAppliedAdapter: yt7<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "volumeGainApplied")

  private val originalLoudnessAdapter: yt7<MeasuredLoudness?> = moshi.adapter(
      MeasuredLoudness::class.java, emptySet(), "originalLoudness")

  /**
   * The constructor is looked up on the first read that lacks a defaulted key and reused
   * afterwards. Volatile makes a stored constructor visible to other threads, and a race between
   * threads only repeats the same lookup.
   */
  @Volatile
  private var cachedConstructor: Constructor<Content>? = null

  override fun fromJson(reader: xv7): Content {
    reader.beginObject()

    var segmentLength: Long? = null
    var startTimeMs: Long? = null
    var endTimeMs: Long? = null
    var profiles: List<Profile>? = null
    var videoProfilesJson: List<VideoProfile>? = null
    var audioProfilesJson: List<AudioProfile>? = null
    var encryptionInfos: List<EncryptionInfo>? = null
    var volumeGainApplied: Float? = null
    var originalLoudness: MeasuredLoudness? = null
    // A bit is cleared once the matching parameter with a default value has been read
    var mask = -1

    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Names not in options are skipped together with their whole value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a required key fails here at once, naming both the property and the
          // JSON key. A repeated key overwrites the earlier value.
          segmentLength = this.segmentLengthAdapter.fromJson(reader)
          if (segmentLength == null) {
            throw zne.unexpectedNull("segmentLength", "segment_length", reader)
          }
        }
        1 -> {
          startTimeMs = this.segmentLengthAdapter.fromJson(reader)
          if (startTimeMs == null) {
            throw zne.unexpectedNull("startTimeMs", "start_time_millis", reader)
          }
        }
        2 -> {
          endTimeMs = this.segmentLengthAdapter.fromJson(reader)
          if (endTimeMs == null) {
            throw zne.unexpectedNull("endTimeMs", "end_time_millis", reader)
          }
        }
        // These three lists are read with no null check, so a JSON null is accepted for them.
        3 -> profiles = this.profilesAdapter.fromJson(reader)
        4 -> videoProfilesJson = this.videoProfilesAdapter.fromJson(reader)
        5 -> audioProfilesJson = this.audioProfilesAdapter.fromJson(reader)
        6 -> {
          encryptionInfos = this.encryptionInfosAdapter.fromJson(reader)
          if (encryptionInfos == null) {
            throw zne.unexpectedNull("encryptionInfos", "encryption_infos", reader)
          }
        }
        7 -> {
          volumeGainApplied = this.volumeGainAppliedAdapter.fromJson(reader)
          // Bit 7 stands for the eighth constructor argument. It is cleared even when the JSON
          // value is null, so an explicit null is passed instead of the default.
          mask = mask and 128.inv()
        }
        8 -> {
          originalLoudness = this.originalLoudnessAdapter.fromJson(reader)
          // Bit 8 stands for the ninth argument and follows the same rule as bit 7.
          mask = mask and 256.inv()
        }
      }
    }

    // Required keys are checked only after the whole object is consumed. The first missing key is
    // reported, in the order segment_length, start_time_millis, end_time_millis, encryption_infos.
    reader.endObject()

    // Every defaulted parameter was present: the primary constructor can be used
    return if (mask == -385) {
      // This branch runs only for mask -385, which is -1 with 128 and 256 cleared. That means both
      // volume_gain_applied and original_loudness were read, and every argument can be passed
      // directly.
      if (segmentLength == null) {
        throw zne.missingProperty("segmentLength", "segment_length", reader)
      } else {
        val segmentLengthValue = segmentLength.toLong()
        if (startTimeMs == null) {
          throw zne.missingProperty("startTimeMs", "start_time_millis", reader)
        } else {
          val startTimeMsValue = startTimeMs.toLong()
          if (endTimeMs == null) {
            throw zne.missingProperty("endTimeMs", "end_time_millis", reader)
          } else {
            val endTimeMsValue = endTimeMs.toLong()
            if (encryptionInfos == null) {
              throw zne.missingProperty("encryptionInfos", "encryption_infos", reader)
            } else {
              Content(segmentLengthValue, startTimeMsValue, endTimeMsValue, profiles,
                  videoProfilesJson, audioProfilesJson, encryptionInfos, volumeGainApplied,
                  originalLoudness)
            }
          }
        }
      }
    } else {
      // Example: if only volume_gain_applied appeared, mask is -129 and bit 8 is still set, so the
      // constructor below applies the default for the ninth argument.
      var localConstructor = this.cachedConstructor
      if (localConstructor == null) {
        // The nine argument types are followed by an int mask and the marker class, which is the
        // signature Kotlin gives a default-argument constructor. It must be kept in step with
        // Content's constructor.
        localConstructor = Content::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            List::class.java, List::class.java, List::class.java, List::class.java,
            Float::class.javaObjectType, MeasuredLoudness::class.java, Integer.TYPE, zne.DEFAULT_CONSTRUCTOR_MARKER)
        this.cachedConstructor = localConstructor
      }

      // These required-key checks repeat those of the direct branch, which this branch does not
      // pass through.
      if (segmentLength == null) {
        throw zne.missingProperty("segmentLength", "segment_length", reader)
      } else if (startTimeMs == null) {
        throw zne.missingProperty("startTimeMs", "start_time_millis", reader)
      } else if (endTimeMs == null) {
        throw zne.missingProperty("endTimeMs", "end_time_millis", reader)
      } else if (encryptionInfos == null) {
        throw zne.missingProperty("encryptionInfos", "encryption_infos", reader)
      } else {
        // Slot 9 carries the mask, whose set bits select defaults, and slot 10 holds the marker,
        // passed as null.
        val args = arrayOfNulls<Any>(11)
        args[0] = segmentLength
        args[1] = startTimeMs
        args[2] = endTimeMs
        args[3] = profiles
        args[4] = videoProfilesJson
        args[5] = audioProfilesJson
        args[6] = encryptionInfos
        args[7] = volumeGainApplied
        args[8] = originalLoudness
        args[9] = mask
        args[10] = null
        // If Content's constructor throws, newInstance wraps the exception in an
        // InvocationTargetException.
        localConstructor.newInstance(*args)
      }
    }
  }

  override fun toJson(writer: nw7, value_: Content?) {
    // The null check comes before beginObject, so a rejected call writes nothing.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("segment_length")
      this.segmentLengthAdapter.toJson(writer, value_.segmentLength)
      writer.name("start_time_millis")
      this.segmentLengthAdapter.toJson(writer, value_.startTimeMs)
      writer.name("end_time_millis")
      this.segmentLengthAdapter.toJson(writer, value_.endTimeMs)
      writer.name("profiles")
      this.profilesAdapter.toJson(writer, value_.profiles)
      writer.name("video_profiles")
      this.videoProfilesAdapter.toJson(writer, value_.videoProfilesJson)
      writer.name("audio_profiles")
      this.audioProfilesAdapter.toJson(writer, value_.audioProfilesJson)
      writer.name("encryption_infos")
      this.encryptionInfosAdapter.toJson(writer, value_.encryptionInfos)
      writer.name("volume_gain_applied")
      this.volumeGainAppliedAdapter.toJson(writer, value_.volumeGainApplied)
      writer.name("original_loudness")
      this.originalLoudnessAdapter.toJson(writer, value_.originalLoudness)
      writer.endObject()
    }
  }

  override fun toString(): String {
    // 29 is the exact result length: 20 for the prefix plus 9 for "(Content)".
    val builder = StringBuilder(29)
    builder.append("GeneratedJsonAdapter")
    builder.append("(").append("Content").append(')')
    return builder.toString()
  }
}
