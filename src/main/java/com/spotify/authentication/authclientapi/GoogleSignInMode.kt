/*
 * Two Parcelable forms of a Google sign-in result: an auth code with an optional redirect URI, or
 * an ID token. Each subclass writes its strings in declaration order, and its own Creator reads
 * them back in that same order. The Creator is exposed as the static CREATOR field that Android's
 * parcel code looks up.
 */
package com.spotify.authentication.authclientapi

import android.os.Parcel
import android.os.Parcelable

sealed class GoogleSignInMode : Parcelable {
    data class AuthCode(val authCode: String, val redirectUri: String?) : GoogleSignInMode() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(authCode)
            out.writeString(redirectUri)
        }

        override fun describeContents(): Int = 0

        override fun toString(): String = super.toString()

        class Creator : Parcelable.Creator<AuthCode> {
            // The auth code must not be null, or the !! throws; the redirect URI may come back
            // null.
            override fun createFromParcel(parcel: Parcel): AuthCode = AuthCode(parcel.readString()!!, parcel.readString())
            override fun newArray(size: Int): Array<AuthCode?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AuthCode> = Creator()
        }
    }

    data class IdToken(val idToken: String) : GoogleSignInMode() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(idToken)
        }

        override fun describeContents(): Int = 0

        /**
         * Prints the class name and hash code instead of the token.
         */
        override fun toString(): String = super.toString()

        class Creator : Parcelable.Creator<IdToken> {
            override fun createFromParcel(parcel: Parcel): IdToken = IdToken(parcel.readString()!!)
            override fun newArray(size: Int): Array<IdToken?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<IdToken> = Creator()
        }
    }
}
