/*
 * Serves as the base for an RxJava-based HostsProvider service: a subclass supplies host, hosts
 * and reportConnectionError, and the call entry points send raw byte requests to them. Each entry
 * point checks that the service string equals name. It then selects the handler by method name,
 * parses the payload into that method's request type and returns the serialized reply. Streaming
 * replies come back as an Observable of bytes, and single replies as a plain byte array.
 * Mismatched services and unknown methods throw distinct RuntimeExceptions.
 */
package com.spotify.connectivity.hosts.esperanto.proto

import com.google.protobuf.Empty
import com.spotify.connectivity.hosts.esperanto.proto.EsConnectionError.ConnectionError
import com.spotify.connectivity.hosts.esperanto.proto.EsHost.Host
import com.spotify.connectivity.hosts.esperanto.proto.EsHosts.Hosts
import com.spotify.connectivity.hosts.esperanto.proto.EsServiceType.ServiceType
import com.spotify.esperanto.esperanto.ServiceBase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

abstract class HostsProviderService : ServiceBase {
  public override val name: String = SERVICE_NAME

  abstract fun host(request: ServiceType): Host

  abstract fun hosts(request: Empty): Observable<Hosts>

  abstract fun reportConnectionError(request: ConnectionError): Empty

  /**
   * No method is routed here, so every call throws directly from this method instead of returning
   * an erroring Single.
   */
  override fun callSingle(
    service: String,
    method: String,
    payload: ByteArray
  ): Single<ByteArray> {
    if (service == name) {
      throw RuntimeException("Attempted to access unknown method. [" + service + ':' + method + ']')
    }
    throw RuntimeException("Attempted to access mismatched [" + service + "], but this service is " +
        "[" + name + ']')
  }

  override fun callStream(
    service: String,
    method: String,
    payload: ByteArray
  ): Observable<ByteArray> {
    if (service == name) {
      // The handler runs once per call with the payload parsed as Empty, and Observable.map
      // serializes each emitted Hosts.
      when (method) {
        "hosts" -> return hosts(Empty.parseFrom(payload)).map { it.toByteArray() }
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
      // Both reply-once methods parse their payload before calling the handler, so a malformed
      // request throws from parseFrom without reaching the subclass.
      when (method) {
        "host" -> return host(ServiceType.parseFrom(payload)).toByteArray()
        "reportConnectionError" -> return reportConnectionError(ConnectionError.parseFrom(payload)).toByteArray()
        else -> throw RuntimeException("Attempted to access unknown method. [" + service + ':' +
            method + ']')
      }
    }
    // The mismatch check comes after the service-name test, so for example a request for another
    // service's name always gets this message, whatever the method.
    throw RuntimeException("Attempted to access mismatched [" + service + "], but this service is " +
        "[" + name + ']')
  }

  companion object {
    /**
     * This must equal the client's SERVICE_NAME, since dispatch compares service strings by exact
     * equality.
     */
    const val SERVICE_NAME: String = "spotify.connectivity.hosts.esperanto.proto.HostsProvider"
  }
}
