/*
 * Connects typed HostsProvider calls to a coroutine transport. Each method sends its protobuf
 * request under SERVICE_NAME and a method name through the base class, then parses the reply bytes
 * into the expected message type. Single-reply calls go through callSync and return one parsed
 * message. The hosts call goes through callStream and parses each payload as the flow delivers it.
 * When a payload cannot be parsed, the exception message carries the raw bytes in Base64 and keeps
 * the parse failure as its cause.
 */
package com.spotify.connectivity.hosts.esperanto.proto

import com.google.protobuf.Empty
import com.spotify.connectivity.hosts.esperanto.proto.EsConnectionError.ConnectionError
import com.spotify.connectivity.hosts.esperanto.proto.EsHost.Host
import com.spotify.connectivity.hosts.esperanto.proto.EsHosts.Hosts
import com.spotify.connectivity.hosts.esperanto.proto.EsServiceType.ServiceType
import com.spotify.esperanto.esperanto.CoroutineClientBase
import com.spotify.esperanto.esperanto.CoroutineTransport
import java.util.Base64
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class HostsProviderCoroutineClientImpl(
  private val transport: CoroutineTransport
) : CoroutineClientBase(transport), HostsProviderCoroutineClient {
  override fun hostSync(request: ServiceType): Host {
    val payload = callSync(SERVICE_NAME, "host", request)
    return try {
      Host.parseFrom(payload)
    } catch (e: Exception) {
      // Base64 keeps any binary reply printable in the message text; for example, the bytes 0x01
      // 0x02 0x03 become "AQID".
      val base64 = Base64.getEncoder().encodeToString(payload)
      throw RuntimeException(
          "Unable to parse data as com.spotify.connectivity.hosts.esperanto.proto.EsHost.Host: '" +
              base64 + "' (Base64)", e
      )
    }
  }

  override fun hosts(request: Empty): Flow<Hosts> {
    // The map runs once per emitted payload, so a bad element throws into the collector at that
    // point and ends the flow, after the earlier elements were already delivered.
    return callStream(SERVICE_NAME, "hosts", request).map { payload ->
      try {
        Hosts.parseFrom(payload)
      } catch (e: Exception) {
        val base64 = Base64.getEncoder().encodeToString(payload)
        throw RuntimeException(
            "Unable to parse data as com.spotify.connectivity.hosts.esperanto.proto.EsHosts.Hosts: '" +
                base64 + "' (Base64)", e
        )
      }
    }
  }

  override fun reportConnectionErrorSync(request: ConnectionError): Empty {
    val payload = callSync(SERVICE_NAME, "reportConnectionError", request)
    return try {
      Empty.parseFrom(payload)
    } catch (e: Exception) {
      val base64 = Base64.getEncoder().encodeToString(payload)
      throw RuntimeException("Unable to parse data as com.google.protobuf.Empty: '" + base64 +
          "' (Base64)", e
      )
    }
  }

  companion object {
    /**
     * The service classes in this document compare incoming service names to this same string by
     * equality, so the two must stay identical.
     */
    const val SERVICE_NAME: String = "spotify.connectivity.hosts.esperanto.proto.HostsProvider"
  }
}
