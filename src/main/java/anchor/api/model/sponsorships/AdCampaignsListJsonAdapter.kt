/*
 * Converts AdCampaignsList to and from JSON for Moshi, delegating each list to a parameterized
 * List adapter obtained from the Moshi instance. Reading records in a bit mask whether the
 * defaulted audios key appeared. If it did, the primary constructor is called; otherwise the
 * synthetic defaults constructor is looked up by reflection once, cached, and invoked.
 */
package anchor.api.model.sponsorships

import anchor.api.model.AudioDto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class AdCampaignsListJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AdCampaignsList>() {
  @Volatile
  private var constructorRef: Constructor<AdCampaignsList>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("adCampaigns", "audios")

  /**
   * Types.newParameterizedType builds the List<AdCampaign> type, so Moshi returns an adapter that
   * decodes each element as an AdCampaign.
   */
  private val listOfAdCampaignAdapter: JsonAdapter<List<AdCampaign>> = moshi.adapter(Types.newParameterizedType(List::class.java, AdCampaign::class.java), emptySet(), "adCampaigns")

  private val nullableListOfAudioDtoAdapter: JsonAdapter<List<AudioDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, AudioDto::class.java), emptySet(), "audios")

  public override fun toString(): String = "GeneratedJsonAdapter(AdCampaignsList)"

  public override fun fromJson(reader: JsonReader): AdCampaignsList {
    var mask0 = -1
    var adCampaigns: List<AdCampaign>? = null
    var audios: List<AudioDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          adCampaigns = listOfAdCampaignAdapter.fromJson(reader) ?: throw unexpectedNull("adCampaigns", "adCampaigns", reader)
        }
        1 -> {
          audios = nullableListOfAudioDtoAdapter.fromJson(reader)
          // Clears bit 1, the constructor index of audios, even when the value was JSON null.
          mask0 = mask0 and 0x00000002.inv()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // 0xfffffffd is -1 with only bit 1 cleared, so this holds exactly when audios was present. For
    // example, a body with only adCampaigns keeps -1 and goes to the reflective branch.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are present.
      @Suppress("CAST_NEVER_SUCCEEDS")
      return AdCampaignsList(
          adCampaigns = adCampaigns ?: throw missingProperty("adCampaigns", "adCampaigns", reader),
          audios = audios
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<AdCampaignsList> = this.constructorRef ?: AdCampaignsList::class.java.getDeclaredConstructor(List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      val params: Array<Any?> = arrayOfNulls<Any?>(4)
      // adCampaigns has no default, so its absence fails here in either branch.
      params[0] = adCampaigns ?: throw missingProperty("adCampaigns", "adCampaigns", reader)
      params[1] = audios
      // With bit 1 still set, the synthetic constructor applies the default for audios. Slot 3 is
      // the marker, passed as null.
      params[2] = mask0
      params[3] = null
      @Suppress("UNCHECKED_CAST", "UPPER_BOUND_VIOLATED_BASED_ON_JAVA_ANNOTATIONS")
      return localConstructor.newInstance(*params)
    }
  }

  /**
   * Writes both keys, and null audios go through the nullable adapter rather than being rejected.
   */
  public override fun toJson(writer: JsonWriter, value_: AdCampaignsList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("adCampaigns")
    listOfAdCampaignAdapter.toJson(writer, value_.adCampaigns)
    writer.name("audios")
    nullableListOfAudioDtoAdapter.toJson(writer, value_.audios)
    writer.endObject()
  }
}
