/*
 * Classifies a fetch's source as network, local cache or unknown.
 */
package com.spotify.connectivity.traffic

enum class FetchType {
    UNKNOWN,
    NETWORK,
    LOCAL_CACHE,
}
