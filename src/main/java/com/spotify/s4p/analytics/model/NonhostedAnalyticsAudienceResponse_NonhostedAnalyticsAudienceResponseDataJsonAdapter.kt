/*
 * Converts between a JSON object with four required keys and the nested audience data object,
 * using one delegate adapter per property. Reading collects values into nullable locals, keeps the
 * last one for a repeated key, skips unknown keys, and builds the object only after the whole JSON
 * object is consumed. Because every property is non-null with no default, no mask or reflective
 * constructor is needed. An explicit null fails as soon as it is read, and an absent key fails
 * after endObject. Writing emits the four names in declaration order.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NonhostedAnalyticsAudienceResponse_NonhostedAnalyticsAudienceResponseDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<NonhostedAnalyticsAudienceResponse.NonhostedAnalyticsAudienceResponseData>() {
    /**
     * The order fixes what selectName returns: 0 for streams_by_location, 1 for streams_by_age, 2
     * for streams_by_gender, 3 for upsell_eligibility, and -1 otherwise.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "streams_by_location",
            "streams_by_age",
            "streams_by_gender",
            "upsell_eligibility",
        )

    val streamsByLocationAdapter: JsonAdapter<PlaysByLocationResponse> = moshi.adapter(PlaysByLocationResponse::class.java, emptySet(),
        "streamsByLocation")

    val streamsByAgeAdapter: JsonAdapter<BarChart> = moshi.adapter(BarChart::class.java, emptySet(), "streamsByAge")

    val streamsByGenderAdapter: JsonAdapter<StackedBarChart> = moshi.adapter(StackedBarChart::class.java, emptySet(), "streamsByGender")

    val upsellEligibilityAdapter: JsonAdapter<UpsellEligibility> = moshi.adapter(UpsellEligibility::class.java, emptySet(),
        "upsellEligibility")

    /**
     * 95 is the exact length: 21 characters for the prefix, 73 for the dotted nested class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(95) {
        append("GeneratedJsonAdapter(").append("NonhostedAnalyticsAudienceResponse.NonhostedAnalyticsAudienceResponseData").append(')')
    }

    override fun fromJson(reader: JsonReader): NonhostedAnalyticsAudienceResponse.NonhostedAnalyticsAudienceResponseData {
        var streamsByLocation: PlaysByLocationResponse? = null
        var streamsByAge: BarChart? = null
        var streamsByGender: StackedBarChart? = null
        var upsellEligibility: UpsellEligibility? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for this key throws immediately, naming both the Kotlin property
                    // and the JSON key; the other three branches behave the same way.
                    streamsByLocation = streamsByLocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "streamsByLocation", "streams_by_location", reader)
                }
                1 -> {
                    streamsByAge = streamsByAgeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("streamsByAge",
                        "streams_by_age", reader)
                }
                2 -> {
                    streamsByGender = streamsByGenderAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "streamsByGender", "streams_by_gender", reader)
                }
                3 -> {
                    upsellEligibility = upsellEligibilityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "upsellEligibility", "upsell_eligibility", reader)
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so an object holding only streams_by_age
        // fails on streams_by_location first.
        return NonhostedAnalyticsAudienceResponse.NonhostedAnalyticsAudienceResponseData(
            streamsByLocation = streamsByLocation ?: throw Util.missingProperty("streamsByLocation",
                "streams_by_location", reader),
            streamsByAge = streamsByAge ?: throw Util.missingProperty("streamsByAge", "streams_by_age",
                reader),
            streamsByGender = streamsByGender ?: throw Util.missingProperty("streamsByGender",
                "streams_by_gender", reader),
            upsellEligibility = upsellEligibility ?: throw Util.missingProperty("upsellEligibility",
                "upsell_eligibility", reader),
        )
    }

    /**
     * Rejects null with a NullPointerException instead of writing a JSON null. Values are written
     * through the same delegates used for reading, so a round trip keeps the JSON key names.
     */
    override fun toJson(writer: JsonWriter, value: NonhostedAnalyticsAudienceResponse.NonhostedAnalyticsAudienceResponseData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("streams_by_location")
        streamsByLocationAdapter.toJson(writer, value.streamsByLocation)
        writer.name("streams_by_age")
        streamsByAgeAdapter.toJson(writer, value.streamsByAge)
        writer.name("streams_by_gender")
        streamsByGenderAdapter.toJson(writer, value.streamsByGender)
        writer.name("upsell_eligibility")
        upsellEligibilityAdapter.toJson(writer, value.upsellEligibility)
        writer.endObject()
    }
}
