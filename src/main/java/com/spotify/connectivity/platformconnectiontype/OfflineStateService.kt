/*
 * Listens to the authentication status stream and forces a settings tag through RxSettings each
 * time the status reports an explicit logout. The status subscription and every tag subscription
 * go into one CompositeDisposable, and shutdown disposes it to end them all.
 */
package com.spotify.connectivity.platformconnectiontype

import com.spotify.authentication.authtriggerserviceapi.AuthTriggerApi
import com.spotify.authentication.authtriggerserviceapi.AuthenticationStatus
import com.spotify.connectivity.connectiontype.offlinestateapi.OfflineStateApi
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import p.RxSettings
import app.core.ApiHolder5 as Service
import p.SettingsKey

class OfflineStateService(authTriggerApi: AuthTriggerApi, rxSettings: RxSettings?) : Service,
    OfflineStateApi {

    /**
     * Shared by the init subscription and the per-logout tag calls, so one dispose ends them all.
     */
    private val disposable = CompositeDisposable()

    init {
        disposable.add(authTriggerApi.authenticationStatus().subscribe(object : Consumer<AuthenticationStatus> {

            override fun accept(authenticationStatus: AuthenticationStatus) {
                if (authenticationStatus.isExplicitlyLoggedOut()) {
                    // A null rxSettings is tolerated until the first explicit logout, which then
                    // throws NullPointerException; each logout adds a further subscription.
                    disposable.add(rxSettings!!.forceTag(SettingsKey).subscribe())
                }
            }
        }))
    }

    /**
     * The service is its own API object.
     */
    override fun getApi(): OfflineStateApi = this

    override fun shutdown() {
        disposable.dispose()
    }
}
