/*
 * Factory functions that create Login5 clients from a Transport or a CoroutineTransport and expose
 * only the interface types.
 */
package com.spotify.authentication.login5esperanto

import com.spotify.esperanto.esperanto.CoroutineTransport
import com.spotify.esperanto.esperanto.Transport

fun createLogin5Client(transport: Transport): Login5Client = Login5ClientImpl(transport)

fun createLogin5CoroutineClient(transport: CoroutineTransport): Login5CoroutineClient = Login5CoroutineClientImpl(transport)
