package com.spotify.s4p.forcedupgradeapi.api

import app.core.EmptySet
import app.core.JsonAdapter
import app.core.JsonReader2
import app.core.JsonWriter
import app.core.Moshi
import app.core.TypeToken
import app.core.Util

class ForcedUpgradeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ForcedUpgradeResponse>() {
    /**
     * gatedType is index 0 and message is index 1. The when in fromJson matches on these
     * positions.
     */
    private val options =
        JsonReader2.Options.a(
            "gatedType",
            "message",
        )
    /**
     * gatedType has its own adapter, separate from the String one, so its JSON form is not decided
     * in this class.
     */
    private val gatedTypeAdapter = moshi.f(TypeToken::class.java, EmptySet.a, "gatedType")
    private val stringAdapter = moshi.f(String::class.java, EmptySet.a, "message")

    override fun fromJson(reader: JsonReader2): ForcedUpgradeResponse {
        reader.i()
        var gatedType: TypeToken? = null
        var message: String? = null
        while (reader.C()) {
            when (reader.v0(options)) {
                // A null gatedType or message in the JSON throws here rather than being stored.
                0 -> gatedType = gatedTypeAdapter.fromJson(reader) ?: throw Util.w("gatedType", "gatedType", reader)
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.w("message", "message", reader)
                -1 -> {
                    reader.z0()
                    reader.A0()
                    continue
                }
            }
        }
        reader.s()
        // Fields absent from the object throw here, but unknown keys never do.
        return ForcedUpgradeResponse(
            gatedType = gatedType ?: throw Util.o("gatedType", "gatedType", reader),
            message = message ?: throw Util.o("message", "message", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ForcedUpgradeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in a fixed order: gatedType, then message.
        writer.m()
        writer.d0("gatedType")
        gatedTypeAdapter.toJson(writer, value_.gatedType)
        writer.d0("message")
        stringAdapter.toJson(writer, value_.message)
        writer.C()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ForcedUpgradeResponse)"
}
