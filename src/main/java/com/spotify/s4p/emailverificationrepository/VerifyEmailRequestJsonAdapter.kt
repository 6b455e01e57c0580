package com.spotify.s4p.emailverificationrepository

import app.core.Strings2
import app.core.dm4
import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne

class VerifyEmailRequestJsonAdapter(moshi: ra9) :
    yt7<VerifyEmailRequest>() {

    /**
     * A key's position in this list is the index matched in fromJson, so keep the two in step.
     */
    val options: xv7.a = xv7.a.a("code")

    val stringAdapter = moshi.f<String>(String::class.java, dm4.a, "code")

    override fun fromJson(reader: xv7): VerifyEmailRequest? {
        reader.i()
        var code: String? = null
        while (reader.C()) {
            // A JSON null for code throws at once, and a missing key throws when the object is
            // built. Unknown keys are skipped, and a repeated code keeps the last value.
            when (reader.v0(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader)
                        ?: throw zne.w("code", "code", reader)
                }

                -1 -> {
                    reader.z0()
                    reader.A0()
                }
            }
        }
        reader.s()
        return VerifyEmailRequest(
            code = code ?: throw zne.o("code", "code", reader)
        )
    }

    override fun toJson(writer: nw7, value_: VerifyEmailRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.m()
        writer.d0("code")
        stringAdapter.toJson(writer, value_.code)
        writer.C()
    }

    /**
     * 40 is the length of the literal: 21 + 18 + 1.
     */
    override fun toString(): String = Strings2.buildString(40, "GeneratedJsonAdapter(VerifyEmailRequest)")
}
