/*
 * Reads and writes DeactivatedPaidSubscriptionsCardResponse as a JSON object with keys type and
 * deactivated_paid_subs_card. The nested object is not parsed here. The constructor asks Moshi for
 * a DeactivatedPaidSubscriptionsCard adapter, and fromJson hands the reader to it when that key
 * comes up, so failures in the nested fields surface from inside this loop. Keys may arrive in any
 * order and unknown keys are skipped; both fields must be present and non-null.
 */
package com.spotify.s4p.monetizerepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DeactivatedPaidSubscriptionsCardResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeactivatedPaidSubscriptionsCardResponse>() {
    /**
     * Position matters: selectName maps type to 0 and deactivated_paid_subs_card to 1, and the
     * when branches in fromJson match on those indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
            "deactivated_paid_subs_card")

    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    private val deactivatedPaidSubscriptionsCardAdapter: JsonAdapter<DeactivatedPaidSubscriptionsCard> =
            moshi.adapter(DeactivatedPaidSubscriptionsCard::class.java, emptySet(),
            "deactivatedPaidSubscriptionsCard")

    public override fun fromJson(reader: JsonReader): DeactivatedPaidSubscriptionsCardResponse? {
        var type: String? = null
        var deactivatedPaidSubscriptionsCard: DeactivatedPaidSubscriptionsCard? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    type = this.typeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    deactivatedPaidSubscriptionsCard =
                            this.deactivatedPaidSubscriptionsCardAdapter.fromJson(reader)
                    if (deactivatedPaidSubscriptionsCard == null) {
                        throw Util.unexpectedNull("deactivatedPaidSubscriptionsCard",
                                "deactivated_paid_subs_card", reader)
                    }
                }
                -1 -> {
                    // selectName does not consume unmatched names, so skipName and skipValue
                    // together drop the whole pair, including a nested object or array value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"type":"t"} ends the loop with the card still null, so this check passes and
        // the next one throws missingProperty for deactivatedPaidSubscriptionsCard.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (deactivatedPaidSubscriptionsCard == null) {
            throw Util.missingProperty("deactivatedPaidSubscriptionsCard",
                    "deactivated_paid_subs_card", reader)
        }
        return DeactivatedPaidSubscriptionsCardResponse(type, deactivatedPaidSubscriptionsCard)
    }

    public override fun toJson(writer: JsonWriter, value: DeactivatedPaidSubscriptionsCardResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.typeAdapter.toJson(writer, value.type)
        writer.name("deactivated_paid_subs_card")
        this.deactivatedPaidSubscriptionsCardAdapter.toJson(writer,
                value.deactivatedPaidSubscriptionsCard)
        writer.endObject()
    }

    /**
     * 62 is the exact length of the result: 21 characters of prefix, 40 of class name and 1 for
     * the closing parenthesis.
     */
    public override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("DeactivatedPaidSubscriptionsCardResponse")
                .append(')')
    }
}
