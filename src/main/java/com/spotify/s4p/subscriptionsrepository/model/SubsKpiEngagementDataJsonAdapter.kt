package com.spotify.s4p.subscriptionsrepository.model

import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne

/**
 * Generated JsonAdapter for SubsKpiEngagementData
 */
class SubsKpiEngagementDataJsonAdapter(moshi: ra9) : yt7<SubsKpiEngagementData>() {
    public override fun toString(): String = ("GeneratedJsonAdapter(SubsKpiEngagementData)")

    /**
     * Index order here drives the when in fromJson: 0 value, 1 subscriberDelta, 2 type.
     */
    private val jsonOptions: xv7.a = xv7.a.a("value", "subscriberDelta", "type")

    private val doubleAdapter: yt7<Double> = moshi.f(Double::class.java, emptySet<Annotation>(), "value")

    private val intAdapter: yt7<Int> = moshi.f(Int::class.java, emptySet<Annotation>(), "delta")

    private val stringAdapter: yt7<String> = moshi.f(String::class.java, emptySet<Annotation>(), "type")

    override fun fromJson(reader: xv7): SubsKpiEngagementData {
        reader.i()
        var __value: Double? = null
        var __delta: Int? = null
        var __type: String? = null
        // Unlisted keys take the -1 branch and are passed over; a repeated key keeps the last
        // value.
        while (reader.C()) {
            when (reader.v0(this.jsonOptions)) {
                -1 -> {
                    reader.z0()
                    reader.A0()
                }
                0 -> __value = doubleAdapter.fromJson(reader) ?: throw zne.w("value__", "value", reader)
                // Error labels pair the property name with its JSON key, here delta and
                // subscriberDelta.
                1 -> __delta = intAdapter.fromJson(reader) ?: throw zne.w("delta", "subscriberDelta", reader)
                2 -> __type = stringAdapter.fromJson(reader) ?: throw zne.w("type", "type", reader)
            }
        }
        reader.s()
        // All three are required: a key never seen throws here, and a JSON null threw while
        // reading.
        return SubsKpiEngagementData(
                value = __value ?: throw zne.o("value__", "value", reader),
                delta = __delta ?: throw zne.o("delta", "subscriberDelta", reader),
                type = __type ?: throw zne.o("type", "type", reader)
        )
    }

    override fun toJson(writer: nw7, value: SubsKpiEngagementData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.m()
        writer.d0("value")
        doubleAdapter.toJson(writer, value.value)
        writer.d0("subscriberDelta")
        intAdapter.toJson(writer, value.delta)
        writer.d0("type")
        stringAdapter.toJson(writer, value.type)
        writer.C()
    }
}
