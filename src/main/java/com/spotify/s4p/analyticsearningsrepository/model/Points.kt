/*
 * A dated point of an earnings series with an optional value and display text, read from JSON by
 * Moshi and passed between components as a Parcelable.
 */
package com.spotify.s4p.analyticsearningsrepository.model

import android.os.Parcel
import android.os.Parcelable
import app.core.MultiParcelCreator2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Points(
        @Json(name = "date")
        val date: Long,
        @Json(name = "value")
        val value: Long? = null,
        @Json(name = "displayString")
        val displayString: String? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * A reader must take the fields back in this order: date, then the 0 or 1 flag, then the value
     * only after a 1, then displayString.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(date)
        // Presence flag before the nullable value
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(value)
        }
        writeString(displayString)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Points> = MultiParcelCreator2(0) as Parcelable.Creator<Points>
    }
}
