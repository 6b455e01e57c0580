/*
 * Builds Cosmonaut instances for a given RxRouter by pairing that router with the converter
 * factory list held by this factory.
 */
package com.spotify.cosmos.cosmonautdi

import com.squareup.moshi.Moshi
import app.core.AbstractMarker2
import com.spotify.cosmos.cosmonaut.Converter
import com.spotify.cosmos.cosmonaut.Cosmonaut
import com.spotify.cosmos.cosmonaut.CosmonautFactory
import com.spotify.cosmos.cosmonautatoms.CosmonautImpl
import com.spotify.cosmos.rxrouter.RxRouter

class CosmonautFactoryImpl(moshi: Moshi, objectMapperFactory: AbstractMarker2) :
    CosmonautFactory {
    private var converterFactories: List<Converter.Factory> = throw NullPointerException()

    override fun provideCosmonaut(rxRouter: RxRouter): Cosmonaut {
        // Each call returns a new CosmonautImpl, and only the router differs between calls.
        return CosmonautImpl(rxRouter, converterFactories)
    }
}
