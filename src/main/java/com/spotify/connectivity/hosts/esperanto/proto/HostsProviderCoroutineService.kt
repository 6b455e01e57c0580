/*
 * Serves as the base for a coroutine-based HostsProvider service: a subclass supplies host, hosts
 * and reportConnectionError, and the call entry points route raw requests to them. Each entry
 * point first checks that the service string equals name. It then picks the handler by method
 * name, parses the payload bytes into that method's request type, calls the handler and serializes
 * the result back to bytes. A wrong service and an unknown method throw different
 * RuntimeExceptions, so the message shows which check failed.
 */
package com.spotify.connectivity.hosts.esperanto.proto

import com.google.protobuf.Empty
import com.spotify.connectivity.hosts.esperanto.proto.EsConnectionError.ConnectionError
import com.spotify.connectivity.hosts.esperanto.proto.EsHost.Host
import com.spotify.connectivity.hosts.esperanto.proto.EsHosts.Hosts
import com.spotify.connectivity.hosts.esperanto.proto.EsServiceType.ServiceType
import com.spotify.esperanto.esperanto.CoroutineServiceBase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

abstract class HostsProviderCoroutineService : CoroutineServiceBase {
  /**
   * Every dispatch method compares the incoming service string against this value.
   */
  public override val name: String = SERVICE_NAME

  abstract fun host(request: ServiceType): Host

  abstract fun hosts(request: Empty): Flow<Hosts>

  abstract fun reportConnectionError(request: ConnectionError): Empty

  /**
   * No single-reply method is routed here, so both branches throw: a matching service gets the
   * unknown-method message, and any other service gets the mismatch message.
   */
  override suspend fun callSingle(
    service: String,
    method: String,
    payload: ByteArray
  ): ByteArray {
    if (service == name) {
      throw RuntimeException("Attempted to access unknown method. [" + service + ':' + method +
          ']')
    }
    throw RuntimeException("Attempted to access mismatched [" + service + "], but this service is " +
        "[" + name + ']')
  }

  override fun callStream(
    service: String,
    method: String,
    payload: ByteArray
  ): Flow<ByteArray> {
    if (service == name) {
      // Only "hosts" is a stream method; the payload is parsed as Empty, and each Hosts the
      // handler emits is serialized as the flow is collected.
      when (method) {
        "hosts" -> return hosts(Empty.parseFrom(payload)).map {
          it.toByteArray()
        }
        else -> throw RuntimeException("Attempted to access unknown method. [" + service + ':' +
            method + ']')
      }
    }
    throw RuntimeException("Attempted to access mismatched [" + service + "], but this service is " +
        "[" + name + ']')
  }

  override fun callSync(
    service: String,
    method: String,
    payload: ByteArray
  ): ByteArray {
    if (service == name) {
      // host and reportConnectionError reply once; if the payload fails to parse, parseFrom throws
      // before the handler is called.
      when (method) {
        "host" -> return host(ServiceType.parseFrom(payload)).toByteArray()
        "reportConnectionError" -> return reportConnectionError(ConnectionError.parseFrom(payload)).toByteArray()
        else -> throw RuntimeException("Attempted to access unknown method. [" + service + ':' +
            method + ']')
      }
    }
    // This is reached only when service differs from name, even if the method name would exist on
    // this service.
    throw RuntimeException("Attempted to access mismatched [" + service + "], but this service is " +
        "[" + name + ']')
  }

  companion object {
    const val SERVICE_NAME: String = "spotify.connectivity.hosts.esperanto.proto.HostsProvider"
  }
}
