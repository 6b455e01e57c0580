// Stand-in for the maker's Cosmos client (com.spotify.cosmos.cosmonautatoms.CosmonautImpl): makes Cosmos service
// interfaces over a router. No native Cosmos core exists here, so a service's calls fail with
// UnsupportedOperationException (Object's own methods answer as usual).
package com.spotify.cosmos.cosmonautatoms;

import com.spotify.cosmos.cosmonaut.Converter;
import com.spotify.cosmos.cosmonaut.Cosmonaut;
import com.spotify.cosmos.rxrouter.RxRouter;
import java.lang.reflect.Proxy;
import java.util.List;

public final class CosmonautImpl implements Cosmonaut {
  public final RxRouter router;
  public final List<Converter.Factory> converterFactories;

  public CosmonautImpl(RxRouter router, List<Converter.Factory> converterFactories) {
    this.router = router;
    this.converterFactories = converterFactories;
  }

  @Override
  public <T> T createCosmosService(Class<T> serviceClazz) {
    Object service = Proxy.newProxyInstance(serviceClazz.getClassLoader(), new Class<?>[] {serviceClazz},
        (proxy, method, args) -> {
          switch (method.getName()) {
            case "toString": return serviceClazz.getName() + " (no Cosmos core)";
            case "hashCode": return System.identityHashCode(proxy);
            case "equals": return proxy == args[0];
            default: throw new UnsupportedOperationException("no Cosmos core for " + method.getName());
          }
        });
    return serviceClazz.cast(service);
  }
}
