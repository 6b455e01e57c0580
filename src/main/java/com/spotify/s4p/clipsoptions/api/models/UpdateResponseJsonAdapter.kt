/*
 * Converts UpdateResponse to and from a JSON object with an optional "success" boolean. fromJson
 * reads it through a nullable Boolean adapter and uses a one-bit mask to choose between the plain
 * constructor and the cached Kotlin defaults constructor. toJson writes the single key.
 */
package com.spotify.s4p.clipsoptions.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateResponse>() {
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("success")

    /**
     * javaObjectType asks for the boxed java.lang.Boolean, so a JSON null can be held as null.
     */
    @JvmField
    val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "success")

    @Volatile
    @JvmField
    var constructorRef: Constructor<UpdateResponse>? = null

    /**
     * 21 + 14 + 1 characters give the capacity of 36.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("UpdateResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateResponse {
        var success: Boolean? = null
        var mask0 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    // With a single property, assigning the cleared value outright gives the same
                    // result as masking bit 0.
                    mask0 = 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A bit still set marks a property absent from the JSON; the defaults constructor fills it in
        if (mask0 == 0xfffffffe.toInt()) {
            // Reached whenever "success" appeared, even with a null value.
            return UpdateResponse(
                success = success
            )
        } else {
            // Reached for an object without "success", such as {}: the mask stays 0xffffffff, and
            // the defaults constructor applies the declared default of null.
            val localConstructor: Constructor<UpdateResponse>? = this.constructorRef
            // Boolean's boxed type matches the constructor's nullable parameter, followed by the
            // Int mask and Kotlin's marker class.
            return (localConstructor ?: UpdateResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }).newInstance(success, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdateResponse?) {
        // A null value is rejected here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }
}
