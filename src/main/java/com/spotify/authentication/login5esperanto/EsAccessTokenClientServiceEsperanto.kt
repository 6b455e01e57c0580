/*
 * Factory functions that keep the Impl classes hidden: callers pass a Transport or
 * CoroutineTransport and get back only the AccessTokenClient client interface.
 */
package com.spotify.authentication.login5esperanto

import com.spotify.esperanto.esperanto.CoroutineTransport
import com.spotify.esperanto.esperanto.Transport

fun createAccessTokenClientClient(transport: Transport): AccessTokenClientClient = AccessTokenClientClientImpl(transport)

fun createAccessTokenClientCoroutineClient(transport: CoroutineTransport): AccessTokenClientCoroutineClient =
    AccessTokenClientCoroutineClientImpl(transport)
