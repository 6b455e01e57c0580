/*
 * Provides a Login5Client whose Esperanto calls travel over a CosmosTransport that resolves
 * requests through the given RxRouter. It also declares AuthClientEsperanto as the implementation
 * bound to AuthClient.
 */
package com.spotify.authentication.authclientimpl

import com.spotify.authentication.authclientapi.AuthClient
import com.spotify.authentication.login5esperanto.Login5Client
import com.spotify.authentication.login5esperanto.createLogin5Client
import com.spotify.cosmos.rxrouter.RxRouter
import com.spotify.esperanto.esperantocosmos.CosmosTransport

interface AuthClientModule {

    companion object {
        fun provideEsLogin5(rxRouter: RxRouter): Login5Client {
            return createLogin5Client(
                CosmosTransport(
                    rxRouter::resolve
                )
            )
        }
    }

    fun bindLogin5EsperantoClient(impl: AuthClientEsperanto): AuthClient
}
