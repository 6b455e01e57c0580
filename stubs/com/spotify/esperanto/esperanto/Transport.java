// Stand-in for Esperanto (com.spotify.esperanto.esperanto.Transport): carries a service call's bytes, as Rx.
package com.spotify.esperanto.esperanto;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

public interface Transport {
  Single<byte[]> callSingle(String service, String method, byte[] payload);

  Observable<byte[]> callStream(String service, String method, byte[] payload);

  byte[] callSync(String service, String method, byte[] payload);
}
