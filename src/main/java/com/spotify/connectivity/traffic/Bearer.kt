/*
 * Enumerates three network bearer kinds: cellular, Wi-Fi, or unknown.
 */
package com.spotify.connectivity.traffic

enum class Bearer {
    CELLULAR,
    WIFI,
    UNKNOWN,
}
