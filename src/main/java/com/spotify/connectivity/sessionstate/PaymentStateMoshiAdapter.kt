/*
 * Lets Moshi read and write PaymentState as a plain JSON string; a round trip holds only if
 * toString returns text the constructor accepts.
 */
package com.spotify.connectivity.sessionstate

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object PaymentStateMoshiAdapter {

    @FromJson
    fun fromJson(paymentStateString: String): PaymentState {
        return PaymentState(paymentStateString)
    }

    @ToJson
    fun toJson(paymentState: PaymentState): String {
        return paymentState.toString()
    }
}
