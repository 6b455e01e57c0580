/*
 * Carries a signed-in user's name, optional access token and auth blob across Android parcels; the
 * writer and Creator must agree on field order: username, a 1/0 token flag followed by the token's
 * fields, then the blob.
 */
package com.spotify.authentication.authclientapi

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds state and blob for currently authenticated user.
 */
data class AuthUserInfo(
    val username: String,
    val accessToken: AccessToken?,
    val authBlob: AuthBlob
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(username)
        // A null token is written as a lone 0, so the reader can tell whether token fields follow.
        accessToken?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        out.writeParcelable(authBlob, flags)
    }

    override fun describeContents(): Int = 0

    /**
     * Prints the class name and hash code instead of the field values.
     */
    override fun toString(): String = super.toString()

    class Creator : Parcelable.Creator<AuthUserInfo> {
        override fun createFromParcel(parcel: Parcel): AuthUserInfo = AuthUserInfo(
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else AccessToken.CREATOR.createFromParcel(parcel),
            parcel.readParcelable<AuthBlob>(AuthUserInfo::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<AuthUserInfo?> = arrayOfNulls(size)
    }

    companion object {
        val EMPTY = AuthUserInfo(
            "",
            null,
            AuthBlob.StoredCredentials("", "".toByteArray())
        )

        @JvmField
        val CREATOR: Parcelable.Creator<AuthUserInfo> = Creator()
    }

}
