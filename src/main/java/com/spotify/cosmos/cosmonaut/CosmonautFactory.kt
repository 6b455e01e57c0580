/*
 * Provides a Cosmonaut built for the supplied RxRouter.
 */
package com.spotify.cosmos.cosmonaut

import com.spotify.cosmos.rxrouter.RxRouter

interface CosmonautFactory {
  fun provideCosmonaut(rxRouter: RxRouter): Cosmonaut
}
