package com.spotify.s4p.subscriptionsrepository.model

import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne

/**
 * Generated JsonAdapter for SubsKpiData
 */
class SubsKpiDataJsonAdapter(moshi: ra9) : yt7<SubsKpiData>() {
    public override fun toString(): String = ("GeneratedJsonAdapter(SubsKpiData)")

    /**
     * Order matters: fromJson maps index 0 to "value" and 1 to "type".
     */
    private val jsonOptions: xv7.a = xv7.a.a("value", "type")

    private val stringAdapter: yt7<String> = moshi.f(String::class.java, emptySet<Annotation>(), "value")

    override fun fromJson(reader: xv7): SubsKpiData {
        reader.i()
        var __value: String? = null
        var __type: String? = null
        // Unlisted keys hit -1 and are passed over; a repeated key overwrites the earlier value.
        while (reader.C()) {
            when (reader.v0(this.jsonOptions)) {
                -1 -> {
                    reader.z0()
                    reader.A0()
                }
                0 -> __value = stringAdapter.fromJson(reader) ?: throw zne.w("value__", "value", reader)
                1 -> __type = stringAdapter.fromJson(reader) ?: throw zne.w("type", "type", reader)
            }
        }
        reader.s()
        // Both fields are required: an absent key throws here, and an explicit null already threw
        // while reading.
        return SubsKpiData(value = __value ?: throw zne.o("value__", "value", reader), type =
                __type ?: throw zne.o("type", "type", reader))
    }

    override fun toJson(writer: nw7, value: SubsKpiData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.m()
        writer.d0("value")
        stringAdapter.toJson(writer, value.value)
        writer.d0("type")
        stringAdapter.toJson(writer, value.type)
        writer.C()
    }
}
