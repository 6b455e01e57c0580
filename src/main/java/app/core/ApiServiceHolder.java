/*
 * Builds a ServiceClient whose data store persists through a HomePageCacheSerializer, and returns
 * itself as the API object. shutdown detaches the client's callback and cancels the coroutine
 * scope owned by the client's store, which stops that store's work.
 */
package app.core;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;

public final class ApiServiceHolder implements ApiHolder5 {
   public final StartupTracer api;
   public final ServiceClient client;

   public ApiServiceHolder(CoroutineScope scope, JsonCodecProvider codecProvider, Source2 source, DebugSettings debugSettings, StartupTracer api) {
      this.api = api;
      HomePageCacheSerializer serializer = new HomePageCacheSerializer(codecProvider);
      this.client = new ServiceClient(scope, source.createDataStore(serializer), ((ClientFactory)debugSettings.clientFactory).create(), new EventHandler3(4, this));
   }

   @Override
   public final Object getApi() {
      return this;
   }

   @Override
   public final void shutdown() {
      ServiceClient client = this.client;
      client.callback = null;
      // The store must be a DataStoreRepository or this cast throws. With a null cause, the
      // cancellation uses a default CancellationException.
      CoroutineScopeKt.cancel(((DataStoreRepository)client.store).scope, (java.util.concurrent.CancellationException) null);
   }
}
