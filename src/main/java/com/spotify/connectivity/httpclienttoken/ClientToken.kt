/*
 * Sealed base type for client token results.
 */
package com.spotify.connectivity.httpclienttoken

sealed class ClientToken
