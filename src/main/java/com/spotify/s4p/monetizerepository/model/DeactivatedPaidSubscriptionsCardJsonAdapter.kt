/*
 * Converts DeactivatedPaidSubscriptionsCard to and from a JSON object with keys web_redirect_url
 * and expiration_timestamp. The constructor takes a String adapter and a Long adapter from the
 * given Moshi, and fromJson and toJson pass each field to them. Reading accepts keys in any order,
 * skips unknown ones and checks after the object closes that both fields were seen. Writing emits
 * both keys in a fixed order.
 */
package com.spotify.s4p.monetizerepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DeactivatedPaidSubscriptionsCardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeactivatedPaidSubscriptionsCard>() {
    /**
     * The order here sets what selectName returns: 0 for web_redirect_url, 1 for
     * expiration_timestamp and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("web_redirect_url",
            "expiration_timestamp")

    private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "url")

    private val expirationTimestampAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.java, emptySet(), "expirationTimestamp")

    public override fun fromJson(reader: JsonReader): DeactivatedPaidSubscriptionsCard? {
        var url: String? = null
        var expirationTimestamp: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    url = this.urlAdapter.fromJson(reader)
                    if (url == null) {
                        // This throws when the key is present with a JSON null value; an absent
                        // key is caught after the loop instead. If a key repeats, the later value
                        // wins.
                        throw Util.unexpectedNull("url", "web_redirect_url", reader)
                    }
                }
                1 -> {
                    expirationTimestamp = this.expirationTimestampAdapter.fromJson(reader)
                    if (expirationTimestamp == null) {
                        throw Util.unexpectedNull("expirationTimestamp",
                                "expiration_timestamp", reader)
                    }
                }
                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // value must be skipped to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both properties are non-null in the data class, so input such as
        // {"web_redirect_url":"x"} fails here with missingProperty for expirationTimestamp.
        if (url == null) {
            throw Util.missingProperty("url", "web_redirect_url", reader)
        }
        if (expirationTimestamp == null) {
            throw Util.missingProperty("expirationTimestamp", "expiration_timestamp",
                    reader)
        }
        return DeactivatedPaidSubscriptionsCard(url, expirationTimestamp)
    }

    public override fun toJson(writer: JsonWriter, value: DeactivatedPaidSubscriptionsCard?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("web_redirect_url")
        this.urlAdapter.toJson(writer, value.url)
        writer.name("expiration_timestamp")
        this.expirationTimestampAdapter.toJson(writer, value.expirationTimestamp)
        writer.endObject()
    }

    public override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("DeactivatedPaidSubscriptionsCard")
                .append(')')
    }
}
