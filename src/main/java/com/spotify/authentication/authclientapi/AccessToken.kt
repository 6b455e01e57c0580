/*
 * Immutable parcelable access token holding a type, the token string and an expiry Date.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order, because a
 * parcel stores values by position, not by name. equals and hashCode both use all three fields, so
 * equal tokens hash alike, and toString leaves the fields out.
 */
package com.spotify.authentication.authclientapi

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

public data class AccessToken(public val type: String, public val token: String, public val expiresAt: Date) : Parcelable {

    public override fun describeContents(): Int {
        return 0
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccessToken) return false

        if (type != other.type) return false
        if (token != other.token) return false
        if (expiresAt != other.expiresAt) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + expiresAt.hashCode()
        return result
    }

    // Uses the default object representation instead of listing the fields.
    public override fun toString(): String {
        return super.toString()
    }

    /**
     * The write order is type, token, expiresAt, and createFromParcel reads in that order. The
     * Date goes through Java serialization.
     */
    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(token)
        dest.writeSerializable(expiresAt)
    }

    public class Creator : Parcelable.Creator<AccessToken> {
        public override fun createFromParcel(parcel: Parcel): AccessToken {
            // If the parcel holds a null string, the !! throws instead of building a token.
            return AccessToken(
                type = parcel.readString()!!,
                token = parcel.readString()!!,
                expiresAt = parcel.readSerializable() as Date
            )
        }

        public override fun newArray(size: Int): Array<AccessToken?> {
            return arrayOfNulls<AccessToken>(size)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<AccessToken> = Creator()
    }
}
