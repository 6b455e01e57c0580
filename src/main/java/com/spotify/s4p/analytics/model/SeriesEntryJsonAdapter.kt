package com.spotify.s4p.analytics.model

import java.lang.reflect.Constructor
import p.ai7
import p.f5e
import p.fh7
import p.fy8
import p.kb4
import p.ki7

/**
 * title and value are required. image_url may be missing, but a JSON null in it still throws.
 */
class SeriesEntryJsonAdapter(moshi: fy8) : fh7<SeriesEntry>() {

    @Volatile
    private var constructorRef: Constructor<SeriesEntry>? = null

    private val options: ai7.a = ai7.a.a("title", "value", "image_url")

    private val stringAdapter: fh7<String> = moshi.f(String::class.java, kb4.a, "title")

    private val doubleAdapter: fh7<Double> = moshi.f(Double::class.java, kb4.a, "value")

    override fun d(reader: ai7): SeriesEntry {
        reader.b()
        var title: String? = null
        var value: Double? = null
        var imageUrl: String? = null
        // Only bit 2 is ever cleared, and that marks image_url as present.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.A0(options)) {
                -1 -> {
                    reader.E0()
                    reader.q()
                }
                0 -> {
                    title = stringAdapter.d(reader) ?: throw f5e.w("title",
                            "title", reader)
                }
                1 -> {
                    value = doubleAdapter.d(reader) ?: throw f5e.w("value__",
                            "value", reader)
                }
                2 -> {
                    imageUrl = stringAdapter.d(reader) ?: throw f5e.w("imageUrl",
                            "image_url", reader)
                    // -5 is -1 with bit 2 cleared.
                    mask = -5
                }
            }
        }
        reader.t()
        // When image_url was seen, the plain constructor runs, and the cast cannot fail because
        // that branch stored a non-null string.
        @Suppress("UNCHECKED_CAST")
        return if (mask == -5) {
            SeriesEntry(
                title = title ?: throw f5e.o("title", "title", reader),
                value = value ?: throw f5e.o("value__",
                        "value", reader),
                imageUrl = imageUrl as String,
            )
        } else {
            // Without image_url the mask stays -1, so the constructor that takes the mask
            // substitutes the declared default for imageUrl.
            val localConstructor = constructorRef ?: SeriesEntry::class.java.getDeclaredConstructor(
                    /* p0 = */ String::class.java,
                    /* p1 = */ Double::class.java,
                    /* p2 = */ String::class.java,
                    /* p3 = */ Int::class.javaPrimitiveType,
                    /* p4 = */ f5e.c,
                ).also { constructorRef = it }
            // title and value are still checked on this path, so a missing required key throws
            // here too.
            localConstructor.newInstance(
                title ?: throw f5e.o("title", "title", reader),
                value ?: throw f5e.o("value__",
                        "value", reader),
                imageUrl,
                mask,
                null,
            )
        }
    }

    override fun k(writer: ki7, value_: SeriesEntry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.i()
        writer.R("title")
        this.stringAdapter.k(writer, value_.title)
        writer.R("value")
        this.doubleAdapter.k(writer, value_.value)
        writer.R("image_url")
        this.stringAdapter.k(writer, value_.imageUrl)
        writer.F()
    }

    /**
     * Capacity 33 is 21 for the prefix, 11 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("SeriesEntry")
        append(')')
    }
}
