/*
 * Converts Options to and from a JSON object with four optional BaseOptions fields, all read and
 * written through one shared nullable adapter. fromJson records in a bit mask which keys appeared.
 * When all four are present it calls the plain constructor. Otherwise it calls the Kotlin
 * default-argument constructor, looked up once by reflection and cached, so absent fields take
 * their declared defaults. toJson always writes all four names.
 */
package anchor.api.model.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OptionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Options>() {
  @Volatile
  private var constructorRef: Constructor<Options>? = null

  /**
   * The order here fixes the indexes that selectName returns: 0 followers, 1 dailyImpressions, 2
   * impressions, 3 impressionsBySource.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("followers", "dailyImpressions",
      "impressions", "impressionsBySource")

  private val nullableBaseOptionsAdapter: JsonAdapter<BaseOptions?> =
      moshi.adapter(BaseOptions::class.java, emptySet(), "followersOptions")

  override fun fromJson(reader: JsonReader): Options {
    // All bits start set, and each key found clears its bit, from bit 0 for followers up to bit 3
    // for impressionsBySource. A bit still set tells the constructor to use that parameter's
    // default.
    var mask0 = -1
    var followersOptions: BaseOptions? = null
    var dailyImpressionsOptions: BaseOptions? = null
    var impressionsOptions: BaseOptions? = null
    var impressionsBySourceOptions: BaseOptions? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          followersOptions = nullableBaseOptionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          dailyImpressionsOptions = nullableBaseOptionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          impressionsOptions = nullableBaseOptionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          impressionsBySourceOptions = nullableBaseOptionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This holds only when all four low bits were cleared. An explicit JSON null also clears its
    // bit, so the field gets null instead of its default. With only followers present, mask0 is
    // 0xfffffffe and the reflective path runs.
    if (mask0 == 0xfffffff0.toInt()) {
      // Single-call constructor
      return Options(
        followersOptions = followersOptions,
        dailyImpressions = dailyImpressionsOptions,
        impressions = impressionsOptions,
        impressionsBySource = impressionsBySourceOptions
      )
    }
    val localConstructor: Constructor<Options> = this.constructorRef ?:
        Options::class.java.getDeclaredConstructor(BaseOptions::class.java, BaseOptions::class.java,
        BaseOptions::class.java, BaseOptions::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      followersOptions,
      dailyImpressionsOptions,
      impressionsOptions,
      impressionsBySourceOptions,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: Options?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("followers")
    nullableBaseOptionsAdapter.toJson(writer, value.followersOptions)
    writer.name("dailyImpressions")
    nullableBaseOptionsAdapter.toJson(writer, value.dailyImpressions)
    writer.name("impressions")
    nullableBaseOptionsAdapter.toJson(writer, value.impressions)
    writer.name("impressionsBySource")
    nullableBaseOptionsAdapter.toJson(writer, value.impressionsBySource)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("Options").append(')')
  }
}
