/*
 * Converts LifetimeRequirementResponse to and from a JSON object with keys type and
 * lifetime_requirement. The constructor gets a String adapter and a LifetimeRequirement adapter
 * from Moshi. fromJson sends each matched key to one of them, skips the rest, and builds the
 * response only once both values are non-null. toJson writes the two keys back in that order.
 */
package com.spotify.s4p.monetizerepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import p.LifetimeRequirement
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LifetimeRequirementResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LifetimeRequirementResponse>() {
    /**
     * Indices 0 and 1 line up with the when branches in fromJson. Reordering these names without
     * changing the branches would send each key's value to the wrong adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
            "lifetime_requirement")

    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    /**
     * How LifetimeRequirement is read depends entirely on the adapter Moshi returns for it; this
     * class only nests it.
     */
    private val lifetimeRequirementAdapter: JsonAdapter<LifetimeRequirement> =
            moshi.adapter(LifetimeRequirement::class.java, emptySet(), "lifetimeRequirement")

    public override fun fromJson(reader: JsonReader): LifetimeRequirementResponse? {
        var type: String? = null
        var lifetimeRequirement: LifetimeRequirement? = null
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
                    lifetimeRequirement = this.lifetimeRequirementAdapter.fromJson(reader)
                    if (lifetimeRequirement == null) {
                        // This is reached for "lifetime_requirement": null. An absent key is
                        // reported instead by missingProperty after the loop.
                        throw Util.unexpectedNull("lifetimeRequirement", "lifetime_requirement",
                                reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (lifetimeRequirement == null) {
            throw Util.missingProperty("lifetimeRequirement", "lifetime_requirement", reader)
        }
        return LifetimeRequirementResponse(type, lifetimeRequirement)
    }

    public override fun toJson(writer: JsonWriter, value: LifetimeRequirementResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.typeAdapter.toJson(writer, value.type)
        writer.name("lifetime_requirement")
        this.lifetimeRequirementAdapter.toJson(writer, value.lifetimeRequirement)
        writer.endObject()
    }

    /**
     * 49 is the result's length: 21 prefix characters, 27 for the class name and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("LifetimeRequirementResponse").append(')')
    }
}
