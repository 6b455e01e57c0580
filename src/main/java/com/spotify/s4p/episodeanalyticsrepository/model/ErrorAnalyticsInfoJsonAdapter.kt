package com.spotify.s4p.episodeanalyticsrepository.model

import app.core.dm4
import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne

class ErrorAnalyticsInfoJsonAdapter(moshi: ra9) : yt7<ErrorAnalyticsInfo>() {

    private val options: xv7.a = xv7.a.a("display_message")
    /**
     * The property has no default and is not nullable, so no mask or reflective constructor is
     * used.
     */
    private val displayMessageAdapter: yt7<String> =
            moshi.f(String::class.java, dm4.a, "displayMessage")

    override fun fromJson(reader: xv7): ErrorAnalyticsInfo {
        reader.i()
        var displayMessage: String? = null
        while (reader.C()) {
            when (reader.v0(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.z0()
                    reader.A0()
                }
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> {
                    // A JSON null fails here, at the value. A missing key fails only after the
                    // whole object is read, below.
                    displayMessage = displayMessageAdapter.fromJson(reader) ?: throw zne.w(
                            "displayMessage", "display_message", reader
                    )
                }
            }
        }
        reader.s()
        return if (displayMessage != null) {
            ErrorAnalyticsInfo(displayMessage)
        } else {
            throw zne.o("displayMessage", "display_message", reader)
        }
    }

    override fun toJson(writer: nw7, value: ErrorAnalyticsInfo?) {
        // A null value is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.m()
        writer.d0("display_message")
        displayMessageAdapter.toJson(writer, value.displayMessage)
        writer.C()
    }

    override fun toString(): String {
        return (
                "GeneratedJsonAdapter(" + "ErrorAnalyticsInfo" + ')'
                )
    }
}
