/*
 * Reads and writes VerifyEmailRequest as a one-field JSON object, passing the string value to a
 * Moshi string adapter obtained once at construction. fromJson throws unless it finds a non-null
 * code, and toJson throws when given a null request.
 */
package com.spotify.s4p.emailverificationrepository

import app.core.Strings2
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class VerifyEmailRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerifyEmailRequest>() {

    val options: JsonReader.Options = JsonReader.Options.of("code")

    val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): VerifyEmailRequest? {
        reader.beginObject()
        var code: String? = null
        while (reader.hasNext()) {
            // selectName returns 0 for code, the only listed option, and -1 for any other key,
            // whose name and value are skipped; a repeated code key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without code, such as {}, fails here with a missing-property error, whereas an
        // explicit JSON null already failed inside the loop.
        return VerifyEmailRequest(
            code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerifyEmailRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    override fun toString(): String = Strings2.build(40, "GeneratedJsonAdapter(VerifyEmailRequest)")
}
