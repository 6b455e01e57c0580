/*
 * Declares reactive session operations: a one-shot product-state write of string pairs, plus
 * streams of permanent errors and pending logouts.
 */
package com.spotify.connectivity.sessionapi

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface SessionClient {
    fun writeProductStateToLegacyStorage(productState: Map<String, String>): Single<Unit>
    fun apPermanentError(): Observable<APPermanentErrorResult>
    fun willLogoutAndForgetCurrentUser(): Observable<Unit>
}
