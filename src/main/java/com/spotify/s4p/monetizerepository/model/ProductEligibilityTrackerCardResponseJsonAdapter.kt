/*
 * Converts ProductEligibilityTrackerCardResponse to and from JSON with the keys "type" and
 * "product_eligibility_tracker_card". The nested card goes to the adapter Moshi returns for
 * ProductEligibilityTrackerCard, so errors inside the card come from that adapter before this one
 * checks its own keys. fromJson collects both keys in any order, skips others, and validates after
 * the closing brace. toJson writes type first, then the card.
 */
package com.spotify.s4p.monetizerepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.internal.Util

internal class ProductEligibilityTrackerCardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductEligibilityTrackerCardResponse>() {
    private val options: JsonReader.Options = JsonReader.Options
            .of("type", "product_eligibility_tracker_card")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "type")

    private val productEligibilityTrackerCardAdapter: JsonAdapter<ProductEligibilityTrackerCard> =
            moshi.adapter(ProductEligibilityTrackerCard::class.java, emptySet(), "productEligibilityTrackerCard")

    override fun fromJson(reader: JsonReader): ProductEligibilityTrackerCardResponse {
        var type: String? = null
        var card: ProductEligibilityTrackerCard? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "type" and index 1 is the card, matching the options order. A key seen
            // twice keeps its last value.
            when (reader.selectName(options)) {
                0 ->
                    type = stringAdapter.fromJson(reader) ?: throw Util
                            .unexpectedNull("type", "type", reader)
                1 ->
                    card = productEligibilityTrackerCardAdapter.fromJson(reader) ?: throw Util
                            .unexpectedNull("productEligibilityTrackerCard", "product_eligibility_tracker_card", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"type":"t"} with no card ends the loop with card null, so missingProperty
        // names productEligibilityTrackerCard and its JSON key.
        return ProductEligibilityTrackerCardResponse(
                type ?: throw Util.missingProperty("type", "type", reader),
                card ?: throw Util.missingProperty("productEligibilityTrackerCard", "product_eligibility_tracker_card", reader))
    }

    override fun toJson(writer: JsonWriter, value: ProductEligibilityTrackerCardResponse?) {
        // Nulls are rejected here rather than written as JSON null; callers that need null output
        // must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("product_eligibility_tracker_card")
        productEligibilityTrackerCardAdapter.toJson(writer, value.productEligibilityTrackerCard)
        writer.endObject()
    }

    override fun toString(): String = Strings2
            .build(59, "GeneratedJsonAdapter(ProductEligibilityTrackerCardResponse)")
}
