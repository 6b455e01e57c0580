/*
 * Reads and writes SponsorshipsDto as a JSON object with four named fields, using Moshi. Each
 * field's value is handled by its own nullable adapter obtained from the Moshi instance. While
 * reading, fromJson records which fields appeared in a bitmask. When all four appeared it calls
 * the ordinary constructor; otherwise it calls the defaults constructor through reflection, which
 * is looked up once and then cached. campaigns is never read from or written to JSON.
 */
package anchor.api.model

import anchor.api.model.sponsorships.AdCampaignsList
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class SponsorshipsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SponsorshipsDto>() {
  /**
   * The index of each name here is the branch number in fromJson and its bit position in the mask,
   * so reordering the names means changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("stationId"
      , "activationListenerThreshold", "published", "activationLifeCycleState")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "stationId")

  private val nullableActivationListenerThresholdDtoAdapter: JsonAdapter<ActivationListenerThresholdDto?>
      = moshi.adapter(ActivationListenerThresholdDto::class.java, emptySet(),
      "activationListenerThreshold")

  private val nullablePublishedEpisodesDtoAdapter: JsonAdapter<PublishedEpisodesDto?> =
      moshi.adapter(PublishedEpisodesDto::class.java, emptySet(), "published")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "activationLifeCycleState")

  /**
   * Cache for the reflective constructor; if two threads race, the worst case is that both run the
   * same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SponsorshipsDto>? = null

  public override fun fromJson(reader: JsonReader): SponsorshipsDto {
    var stationId: Int? = null
    var activationListenerThreshold: ActivationListenerThresholdDto? = null
    var published: PublishedEpisodesDto? = null
    var activationLifeCycleState: String? = null
    // One bit per constructor parameter; a cleared bit means the value was read from JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched index in options, or -1 for any other name.
      when (reader.selectName(options)) {
        0 -> {
          stationId = nullableIntAdapter.fromJson(reader)
          // A JSON null still clears the bit, so an explicit null replaces the default. A repeated
          // name overwrites the earlier value, and its bit stays cleared.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          activationListenerThreshold =
              nullableActivationListenerThresholdDtoAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          published = nullablePublishedEpisodesDtoAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          activationLifeCycleState = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starting from -1 and clearing bits 1, 2, 4 and 8 gives -16. Worked example: if only
    // stationId and published arrive, mask0 is -1 & ~1 & ~4 = -6.
    if (mask0 == -16) {
      // Every JSON field was read; only campaigns keeps its default.
      return SponsorshipsDto(
          stationId = stationId,
          activationListenerThreshold = activationListenerThreshold,
          published = published,
          activationLifeCycleState = activationLifeCycleState
      )
    }
    // Missing fields fall back to their defaults through the synthetic defaults constructor.
    val localConstructor: Constructor<SponsorshipsDto> = this.constructorRef
        ?: SponsorshipsDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            ActivationListenerThresholdDto::class.java, PublishedEpisodesDto::class.java,
            String::class.java, AdCampaignsList::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The first null stands in for campaigns, whose bit (16) is always still set. mask0 tells the
    // constructor which parameters take their defaults. The last null fills the marker parameter.
    return localConstructor.newInstance(
        stationId,
        activationListenerThreshold,
        published,
        activationLifeCycleState,
        null,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: SponsorshipsDto?) {
    // Non-null only; callers that need nulls must wrap the adapter with nullSafe().
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four names are always emitted, and campaigns is left out, so a round trip through JSON
    // resets campaigns to its default.
    writer.beginObject()
    writer.name("stationId")
    nullableIntAdapter.toJson(writer, `value`.stationId)
    writer.name("activationListenerThreshold")
    nullableActivationListenerThresholdDtoAdapter.toJson(writer,
        `value`.activationListenerThreshold)
    writer.name("published")
    nullablePublishedEpisodesDtoAdapter.toJson(writer, `value`.published)
    writer.name("activationLifeCycleState")
    nullableStringAdapter.toJson(writer, `value`.activationLifeCycleState)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(").append("SponsorshipsDto").append(")") }
}
