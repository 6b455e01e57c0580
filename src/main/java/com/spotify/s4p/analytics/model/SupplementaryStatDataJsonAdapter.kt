package com.spotify.s4p.analytics.model

import java.lang.reflect.Constructor
import p.ai7
import p.f5e
import p.fh7
import p.fy8
import p.hz
import p.ki7
import p.nwd

class SupplementaryStatDataJsonAdapter(
    moshi: fy8
) : fh7<SupplementaryStatData>() {

    private val options: ai7.a = ai7.a.a("data", "error")

    /**
     * The element type is passed alongside List so that entries are read as SingleValueStat.
     */
    private val nullableListOfSingleValueStatAdapter: fh7<List<SingleValueStat>?> =
        moshi.f(
            nwd.j(List::class.java, SingleValueStat::class.java),
            emptySet(), "data"
        )

    private val nullableAnalyticsErrorAdapter: fh7<AnalyticsError?> =
        moshi.f(AnalyticsError::class.java, emptySet(), "error")

    @Volatile
    private var constructorRef: Constructor<SupplementaryStatData>? = null

    override fun d(reader: ai7): SupplementaryStatData {
        var data: List<SingleValueStat>? = null
        var error: AnalyticsError? = null
        // Bit 0 tracks data and bit 1 tracks error; a set bit means the key was not seen.
        var mask = -1

        reader.b()
        while (reader.hasNext()) {
            when (reader.A0(options)) {
                0 -> { data = nullableListOfSingleValueStatAdapter.d(reader); mask = mask and -2 }
                1 -> { error = nullableAnalyticsErrorAdapter.d(reader); mask = mask and -3 }
                -1 -> { reader.E0(); reader.q() }
            }
        }
        reader.t()
        // Both keys appeared: -1 and -2 and -3 = -4.
        if (mask == -4) {
            return SupplementaryStatData(data, error)
        }
        // Absent properties: the synthetic defaults constructor fills them in according to the mask
        val constructor = constructorRef ?: SupplementaryStatData::class.java.getDeclaredConstructor(
            List::class.java, AnalyticsError::class.java, Int::class.javaPrimitiveType, f5e.c
        ).also { constructorRef = it }
        // Both defaults are null, so an absent key ends the same as an explicit null; only the
        // path taken differs.
        return constructor.newInstance(data, error, mask, null)
    }

    /**
     * Both keys are always written, even when their values are null.
     */
    override fun k(writer: ki7, value: SupplementaryStatData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.i()
        writer.R("data")
        nullableListOfSingleValueStatAdapter.k(writer, value.data)
        writer.R("error")
        nullableAnalyticsErrorAdapter.k(writer, value.error)
        writer.F()
    }

    override fun toString(): String = hz.g(43, "GeneratedJsonAdapter(SupplementaryStatData)")
}
