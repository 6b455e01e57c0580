/*
 * Treats a Cosmos response as successful when its status is from 200 through 299, inclusive.
 */
package com.spotify.cosmos.servicebasedrouter

import com.spotify.cosmos.cosmos.Response

internal fun Response.isSuccessful(): Boolean {
    return this.status in (200..299)
}
