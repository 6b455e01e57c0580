/*
 * Exposes session state as an RxJava Flowable, plus a second accessor returning ng6.
 */
package com.spotify.connectivity.sessionstate

import io.reactivex.rxjava3.core.Flowable
import app.core.j14
import app.core.ng6

interface FlowableSessionState {

    @j14
    fun sessionState(): Flowable<SessionState>

    fun sessionStateFlow(): ng6
}
