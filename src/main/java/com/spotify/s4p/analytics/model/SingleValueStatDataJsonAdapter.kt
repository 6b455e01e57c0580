/*
 * Converts SingleValueStatData to and from JSON with the keys "is_nrt", "value", "type" and
 * "info". fromJson records in a bit mask whether the defaulted info parameter was supplied. It
 * then either calls the primary constructor directly or, when "info" was absent, calls Kotlin's
 * default-argument constructor found by reflection, so that the declared default applies. That
 * reflective constructor is looked up once and kept in constructorRef for later calls.
 */
package com.spotify.s4p.analytics.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SingleValueStatDataJsonAdapter(moshi: Moshi) : JsonAdapter<SingleValueStatData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("is_nrt", "value", "type", "info")

    /**
     * Uses the boxed Boolean type so a JSON null reads as null; isNrt therefore has no null or
     * missing check, and an absent key leaves it null.
     */
    private val isNrtAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "isNrt")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")
    /**
     * Nullable map adapter: info accepts an explicit JSON null as well as being absent.
     */
    private val infoAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java,
        String::class.java, String::class.java), emptySet(), "info")

    /**
     * Volatile so a constructor cached by one thread is visible to others; threads racing on the
     * first lookup may each perform it and store an equal Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SingleValueStatData>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SingleValueStatData")
        .append(')') }

    override fun fromJson(reader: JsonReader): SingleValueStatData {
        reader.beginObject()
        var isNrt: Boolean? = null
        var value: String? = null
        var type: String? = null
        var info: Map<String, String>? = null
        // Only the defaulted "info" parameter clears its bit; otherwise the synthetic default constructor is used.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isNrt = isNrtAdapter.fromJson(reader)
                }
                1 -> {
                    value = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("value__", "value", reader)
                }
                2 -> {
                    type = stringAdapter.fromJson(reader)
                           ?: throw Util.unexpectedNull("type", "type", reader)
                }
                3 -> {
                    info = infoAdapter.fromJson(reader)
                    // Bit 3 matches info's position as the fourth constructor parameter: -1 with 8
                    // cleared gives -9, which is 0xfffffff7. An explicit null for info still
                    // clears the bit, so null is passed instead of the default.
                    mask = mask and 0x00000008.inv()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // Equal only when info was read, since info is the sole defaulted parameter; in that case
        // the plain constructor suffices.
        return if (mask == 0xfffffff7.toInt()) {
            SingleValueStatData(
                isNrt = isNrt,
                value = value ?: throw Util.missingProperty("value__", "value", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                info = info
            )
        } else {
            // The parameter list mirrors the primary constructor plus an Int mask and the marker
            // type taken by Kotlin's default-argument constructor.
            val localConstructor: Constructor<SingleValueStatData> = this.constructorRef ?:
                    SingleValueStatData::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Passes the mask with bit 3 still set, so the constructor substitutes info's default,
            // and null for the marker argument.
            localConstructor.newInstance(
                isNrt,
                value ?: throw Util.missingProperty("value__", "value", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                info,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SingleValueStatData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("is_nrt")
        isNrtAdapter.toJson(writer, value.isNrt)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("info")
        infoAdapter.toJson(writer, value.info)
        writer.endObject()
    }
}
