/*
 * Converts AdInterestRequest to and from a JSON object with four required keys: userId and
 * stationId as ints, plus two lists of int campaign ids. fromJson reads the keys in any order into
 * nullable locals, skips unknown keys, and builds the object only after the closing brace. toJson
 * writes all four keys in a fixed order. The int adapter and the list adapter are obtained once
 * from the Moshi instance at construction and reused on every call.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AdInterestRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdInterestRequest>() {
  /**
   * selectName returns a key's index in this list, so the when branches 0 to 3 must stay in this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "stationId",
      "interestedAdCampaignIds", "notInterestedAdCampaignIds")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "userId")

  /**
   * Elements use the boxed Int type because a List type argument cannot be primitive. The same
   * adapter serves both id lists.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "interestedAdCampaignIds")

  override fun fromJson(reader: JsonReader): AdInterestRequest {
    reader.beginObject()
    var userId: Int? = null
    var stationId: Int? = null
    var interestedAdCampaignIds: List<Int>? = null
    var notInterestedAdCampaignIds: List<Int>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, while an absent key is caught only after the loop by
        // missingProperty. A repeated key keeps its last value.
        0 -> userId = intAdapter.fromJson(reader) ?: throw unexpectedNull("userId", "userId", reader)
        1 -> stationId = intAdapter.fromJson(reader) ?: throw unexpectedNull("stationId",
            "stationId", reader)
        2 -> interestedAdCampaignIds = listOfIntAdapter.fromJson(reader) ?: throw
            unexpectedNull("interestedAdCampaignIds", "interestedAdCampaignIds", reader)
        3 -> notInterestedAdCampaignIds = listOfIntAdapter.fromJson(reader) ?: throw
            unexpectedNull("notInterestedAdCampaignIds", "notInterestedAdCampaignIds", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AdInterestRequest(
        userId = userId ?: throw missingProperty("userId", "userId", reader),
        stationId = stationId ?: throw missingProperty("stationId", "stationId", reader),
        interestedAdCampaignIds = interestedAdCampaignIds ?: throw
            missingProperty("interestedAdCampaignIds", "interestedAdCampaignIds", reader),
        notInterestedAdCampaignIds = notInterestedAdCampaignIds ?: throw
            missingProperty("notInterestedAdCampaignIds", "notInterestedAdCampaignIds", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AdInterestRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    intAdapter.toJson(writer, value_.userId)
    writer.name("stationId")
    intAdapter.toJson(writer, value_.stationId)
    writer.name("interestedAdCampaignIds")
    listOfIntAdapter.toJson(writer, value_.interestedAdCampaignIds)
    writer.name("notInterestedAdCampaignIds")
    listOfIntAdapter.toJson(writer, value_.notInterestedAdCampaignIds)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AdInterestRequest)"
}
