package com.spotify.s4p.commentsrepository.cacheparameters

import java.io.IOException
import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne

internal class CommentsEnabledParametersJsonAdapter(
    moshi: ra9,
) : yt7<CommentsEnabledParameters>() {

    /**
     * The index order here is what the when branches in fromJson match on, so keep the two in
     * step.
     */
    private val options: xv7.a = xv7.a.a("showUri")
    private val stringAdapter: yt7<String> = moshi.f(String::class.java, emptySet(), "showUri")

    @Throws(IOException::class)
    override fun fromJson(reader: xv7): CommentsEnabledParameters? {
        reader.i()
        var showUri: String? = null
        while (reader.C()) {
            // A name outside options gives -1 and leaves showUri unset.
            when (reader.v0(options)) {
                // An explicit null for showUri throws here, and a missing showUri throws after the
                // loop.
                0 -> showUri = stringAdapter.fromJson(reader) ?: throw zne.w("showUri", "showUri", reader)
                -1 -> {
                    reader.z0()
                    reader.A0()
                }
            }
        }
        reader.s()
        return CommentsEnabledParameters(showUri = showUri ?: throw zne.o("showUri", "showUri", reader))
    }

    @Throws(IOException::class)
    override fun toJson(writer: nw7, value_: CommentsEnabledParameters?) {
        // Null is rejected here, so nullable values need the wrapper named in the message.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.m()
        writer.d0("showUri")
        stringAdapter.toJson(writer, value_.showUri)
        writer.C()
    }

    /**
     * Capacity 47 is the exact output length: 21 for "GeneratedJsonAdapter(", 25 for the class
     * name and 1 for ')'.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("CommentsEnabledParameters").append(')')
    }
}
