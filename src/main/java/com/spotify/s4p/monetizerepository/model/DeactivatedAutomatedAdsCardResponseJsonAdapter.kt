/*
 * Moshi adapter for DeactivatedAutomatedAdsCardResponse, a JSON object holding a type string and a
 * nested deactivated_automated_ads_card object. The nested object goes to the
 * DeactivatedAutomatedAdsCard adapter obtained from the same Moshi instance. That adapter's rules,
 * including the required web_redirect_url, therefore apply inside this read. Both outer keys are
 * required, and unknown keys are skipped.
 */
package com.spotify.s4p.monetizerepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DeactivatedAutomatedAdsCardResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeactivatedAutomatedAdsCardResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type",
      "deactivated_automated_ads_card")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "type")

  /**
   * Looked up once when this adapter is built and reused for every read and write.
   */
  private val deactivatedAutomatedAdsCardAdapter: JsonAdapter<DeactivatedAutomatedAdsCard> =
      moshi.adapter<DeactivatedAutomatedAdsCard>(DeactivatedAutomatedAdsCard::class.java,
      emptySet(), "deactivatedAutomatedAdsCard")

  /**
   * 57 is the output length: 21 for the prefix, 35 for the class name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("DeactivatedAutomatedAdsCardResponse").append(')')
      }

  public override fun fromJson(reader: JsonReader): DeactivatedAutomatedAdsCardResponse {
    var type: String? = null
    var deactivatedAutomatedAdsCard: DeactivatedAutomatedAdsCard? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // type is accepted as any string; nothing here checks it against the card key.
        0 -> type = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("type", "type", reader)
        // A failure inside the nested card, such as a missing web_redirect_url, is thrown from
        // this call before the outer object is finished.
        1 -> deactivatedAutomatedAdsCard = deactivatedAutomatedAdsCardAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("deactivatedAutomatedAdsCard",
            "deactivated_automated_ads_card", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The outer checks run only after the nested card has been fully read; for example,
    // {"type":"x"} fails here on deactivatedAutomatedAdsCard.
    return DeactivatedAutomatedAdsCardResponse(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        deactivatedAutomatedAdsCard = deactivatedAutomatedAdsCard ?:
            throw Util.missingProperty("deactivatedAutomatedAdsCard",
            "deactivated_automated_ads_card", reader)
    )
  }

  /**
   * The card is written through its own adapter, so it appears as a nested object under
   * deactivated_automated_ads_card.
   */
  public override fun toJson(writer: JsonWriter, value: DeactivatedAutomatedAdsCardResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("deactivated_automated_ads_card")
    deactivatedAutomatedAdsCardAdapter.toJson(writer, value.deactivatedAutomatedAdsCard)
    writer.endObject()
  }
}
