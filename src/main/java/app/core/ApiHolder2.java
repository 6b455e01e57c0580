/*
 * Pairs a service wrapper with a client built on first use; getApi returns the holder itself and
 * shutdown does nothing.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
public final class ApiHolder2 implements ApiHolder5 {
  public final Lazy client;
  public final ServiceApiWrapper account;

  @Override
  public final void shutdown() {
  }

  public ApiHolder2(Source2 source, ServiceApiWrapper serviceApiWrapper) {
    this.account = serviceApiWrapper;
    SourceBinding binding = new SourceBinding(source, 0);
    // LazyKt.lazy holds the binding and runs it only when client's value is first read.
    this.client = LazyKt.lazy(binding);
  }

  @Override
  public final Object getApi() {
    return this;
  }
}
