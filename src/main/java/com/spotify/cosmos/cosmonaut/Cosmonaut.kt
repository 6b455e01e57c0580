/*
 * Builds an object implementing the given service class, typed as T.
 */
package com.spotify.cosmos.cosmonaut

interface Cosmonaut {
  fun <T> createCosmosService(serviceClazz: Class<T>): T
}
