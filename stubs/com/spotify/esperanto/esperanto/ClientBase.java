// Stand-in for Esperanto (com.spotify.esperanto.esperanto.ClientBase): serializes a request and sends it over a Transport.
package com.spotify.esperanto.esperanto;

import com.google.protobuf.MessageLite;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

public abstract class ClientBase {
  private final Transport transport;

  protected ClientBase(Transport transport) {
    this.transport = transport;
  }

  protected Single<byte[]> callSingle(String service, String method, MessageLite request) {
    return transport.callSingle(service, method, request.toByteArray());
  }

  protected Observable<byte[]> callStream(String service, String method, MessageLite request) {
    return transport.callStream(service, method, request.toByteArray());
  }

  protected byte[] callSync(String service, String method, MessageLite request) {
    return transport.callSync(service, method, request.toByteArray());
  }
}
