/*
 * Converts SponsorshipsPreferenceResponse to and from a JSON object of three optional fields.
 * fromJson reads each known name into a local, clears one bit of mask0 per field seen, and skips
 * any other name. When all three fields were seen, it calls the primary constructor. Otherwise it
 * passes the mask to the default-argument constructor, found by reflection and cached in
 * constructorRef, so that only the missing fields take their defaults. toJson writes all three
 * names in the order of options.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class SponsorshipsPreferenceResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SponsorshipsPreferenceResponse>() {
  /**
   * Positions 0, 1 and 2 here are the indices that selectName returns and that the when branches
   * below match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sponsorshipsFeaturePreference",
      "isAutoPairedWithSponsor", "adCampaignId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "sponsorshipsFeaturePreference")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAutoPairedWithSponsor")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "adCampaignId")

  @Volatile
  private var constructorRef: Constructor<SponsorshipsPreferenceResponse>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("SponsorshipsPreferenceResponse")
      append(')')
  }

  override fun fromJson(reader: JsonReader): SponsorshipsPreferenceResponse {
    var sponsorshipsFeaturePreference: String? = null
    var isAutoPairedWithSponsor: Boolean? = null
    var adCampaignId: Int? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sponsorshipsFeaturePreference = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          isAutoPairedWithSponsor = nullableBooleanAdapter.fromJson(reader)
          // Each field owns one bit: sponsorshipsFeaturePreference 1, isAutoPairedWithSponsor 2,
          // adCampaignId 4. A JSON null still clears the bit.
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          adCampaignId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 1, 2 and 4 from -1 gives -8. For {"adCampaignId":5} the mask is -1 and not 4,
    // which is -5. Bits 1 and 2 stay set, so the constructor below defaults the first two
    // properties.
    if (mask0 == -8) {
      return SponsorshipsPreferenceResponse(
          sponsorshipsFeaturePreference = sponsorshipsFeaturePreference,
          isAutoPairedWithSponsor = isAutoPairedWithSponsor,
          adCampaignId = adCampaignId
      )
    }
    // Missing properties take their defaults through the synthetic constructor.
    val localConstructor: Constructor<SponsorshipsPreferenceResponse> = this.constructorRef
        ?: SponsorshipsPreferenceResponse::class.java.getDeclaredConstructor(String::class.java,
            Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Argument order follows the lookup above: the three values, then the mask as an int, then a
    // null marker.
    return localConstructor.newInstance(
        sponsorshipsFeaturePreference,
        isAutoPairedWithSponsor,
        adCampaignId,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: SponsorshipsPreferenceResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sponsorshipsFeaturePreference")
    nullableStringAdapter.toJson(writer, value_.sponsorshipsFeaturePreference)
    writer.name("isAutoPairedWithSponsor")
    nullableBooleanAdapter.toJson(writer, value_.isAutoPairedWithSponsor)
    writer.name("adCampaignId")
    nullableIntAdapter.toJson(writer, value_.adCampaignId)
    writer.endObject()
  }
}
