/*
 * Lets Parcelize handle PaymentState by delegating to its own Parcelable code. write calls
 * writeToParcel and create reads back through CREATOR, so both sides share PaymentState's own
 * field order.
 */
package com.spotify.connectivity.sessionstate

import android.os.Parcel
import kotlinx.parcelize.Parceler

object PaymentStateParceler : Parceler<PaymentState> {

    override fun PaymentState.write(
        parcel: Parcel,
        flags: Int,
    ) {
        this.writeToParcel(
            parcel,
            flags,
        )
    }

    @Suppress("ParcelClassLoader")
    override fun create(parcel: Parcel): PaymentState {
        return PaymentState.CREATOR.createFromParcel(parcel)
    }
}
