package com.spotify.s4p.analytics.model

import p.ai7
import p.f5e
import p.fh7
import p.fy8
import p.hz
import p.ki7

class TabJsonAdapter(
    moshi: fy8
) : fh7<Tab>() {

    /**
     * The JSON key is tab while the property is name. Error messages report both.
     */
    private val options: ai7.a = ai7.a.a("tab")

    private val nameAdapter: fh7<String> =
        moshi.f(String::class.java, emptySet(), "name")

    /**
     * name is required. A null throws while reading; absence throws after the object ends.
     */
    override fun d(reader: ai7): Tab {
        var name: String? = null

        reader.b()
        while (reader.hasNext()) {
            when (reader.A0(options)) {
                0 -> name = nameAdapter.d(reader)
                    ?: throw f5e.w("name", "tab", reader)
                -1 -> { reader.E0(); reader.q() }
            }
        }
        reader.t()

        return Tab(
            name = name
                ?: throw f5e.o("name", "tab", reader)
        )
    }

    override fun k(writer: ki7, value: Tab?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.i()
        writer.R("tab")
        nameAdapter.k(writer, value.name)
        writer.F()
    }

    /**
     * 25 is the string length: 21 + 3 + 1.
     */
    override fun toString(): String = hz.g(25, "GeneratedJsonAdapter(Tab)")
}
