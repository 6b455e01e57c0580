/*
 * Converts EpisodeAdCuePointsRequest to and from JSON, where userId is a required int and
 * episodeStreamingAdCuePoints is a nullable list of AdCuePoints that defaults to empty. fromJson
 * records in a bit mask whether the list key appeared. If it did, the plain constructor is called.
 * Otherwise Kotlin's default-arguments constructor is found by reflection, cached in
 * constructorRef, and told through the mask to apply the default.
 */
package anchor.api.model.sponsorships

import anchor.api.model.AdCuePoints
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class EpisodeAdCuePointsRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EpisodeAdCuePointsRequest>() {
  /**
   * Filled on first use inside fromJson. If two threads race, each looks the constructor up, and
   * either stored value serves.
   */
  @Volatile
  private var constructorRef: Constructor<EpisodeAdCuePointsRequest>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("userId",
      "episodeStreamingAdCuePoints")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "userId")

  private val nullableListOfAdCuePointsAdapter: JsonAdapter<List<AdCuePoints>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AdCuePoints::class.java),
      emptySet(), "episodeStreamingAdCuePoints")

  override fun fromJson(reader: JsonReader): EpisodeAdCuePointsRequest {
    reader.beginObject()
    var userId: Int? = null
    var episodeStreamingAdCuePoints: List<AdCuePoints>? = null
    // Bit 1 is cleared once episodeStreamingAdCuePoints has been read
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userId = intAdapter.fromJson(reader) ?: throw unexpectedNull("userId", "userId",
            reader)
        1 -> {
          // Unlike userId, a JSON null is accepted here and kept as null, so an explicit null does
          // not fall back to the empty default.
          episodeStreamingAdCuePoints = nullableListOfAdCuePointsAdapter.fromJson(reader)
          // Clearing bit 1 turns -1 into -3, which the check after the loop reads as the list
          // having been supplied.
          mask = mask and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask == -3) {
      return EpisodeAdCuePointsRequest(
          userId = userId ?: throw missingProperty("userId", "userId", reader),
          episodeStreamingAdCuePoints = episodeStreamingAdCuePoints
      )
    }
    // A value was left out, so the defaults constructor fills it in
    val localConstructor: Constructor<EpisodeAdCuePointsRequest> = this.constructorRef
        ?: EpisodeAdCuePointsRequest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            List::class.java, Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
    // For input {"userId":4} the mask stays -1, its set bit 1 makes the constructor use
    // emptyList(), and the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        userId ?: throw missingProperty("userId", "userId", reader),
        episodeStreamingAdCuePoints,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: EpisodeAdCuePointsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    intAdapter.toJson(writer, value_.userId)
    writer.name("episodeStreamingAdCuePoints")
    nullableListOfAdCuePointsAdapter.toJson(writer, value_.episodeStreamingAdCuePoints)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(EpisodeAdCuePointsRequest)"
}
