/*
 * Sealed hierarchy of parcelable credentials whose one shown subtype pairs a username with a
 * stored-credentials byte array. That subtype overrides equals and hashCode to compare the array
 * by content, because data-class defaults compare arrays by reference. Its toString keeps the
 * default object form, so the bytes stay out of the output. The parcel write and read sides rely
 * on the same field order.
 */
package com.spotify.authentication.authclientapi

import android.os.Parcel
import android.os.Parcelable

/**
 * Credentials used to authenticate a user.
 */
public sealed class AuthBlob : Parcelable {
    /**
     * Stored credentials for the given username.
     */
    public data class StoredCredentials(
        /**
         * Spotify username
         */
        val username: String,

        /**
         * Stored credentials
         */
        val storedCredentials: ByteArray
    ) : AuthBlob() {
        public override fun describeContents(): Int {
            return 0
        }

        /**
         * The username is written before the array, and createFromParcel reads them back in that
         * order, so both sides must change together.
         */
        public override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(username)
            dest.writeByteArray(storedCredentials)
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StoredCredentials) return false

            if (username != other.username) return false
            // The credential arrays are compared by content.
            if (!storedCredentials.contentEquals(other.storedCredentials)) return false

            return true
        }

        public override fun hashCode(): Int {
            var result = username.hashCode()
            // A content-based hash keeps hashCode consistent with equals: equal arrays that are
            // separate objects still hash alike.
            result = 31 * result + storedCredentials.contentHashCode()
            return result
        }

        // Uses the default object representation instead of listing the fields.
        public override fun toString(): String {
            return super.toString()
        }

        public class Creator : Parcelable.Creator<StoredCredentials> {
            /**
             * A missing string or array in the parcel makes the !! throw.
             */
            public override fun createFromParcel(parcel: Parcel): StoredCredentials {
                return StoredCredentials(
                    parcel.readString()!!,
                    parcel.createByteArray()!!
                )
            }

            public override fun newArray(size: Int): Array<StoredCredentials?> {
                return arrayOfNulls<StoredCredentials>(size)
            }
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<StoredCredentials> = Creator()
        }
    }
}
