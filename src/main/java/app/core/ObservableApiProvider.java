/*
 * An ApiHolder5 that returns itself as the API. It holds a SubscriptionHub, settings and a clock,
 * and keeps the hub's events stream.
 */
package app.core;

import io.reactivex.rxjava3.core.Observable;

public final class ObservableApiProvider implements ApiHolder5 {
   public final SubscriptionHub source;

   public final Observable stateStream;
   public final ServiceProvider settings;
   public final ServiceApiWrapper clock;

   public ObservableApiProvider(SubscriptionHub source, ServiceProvider settings, ServiceApiWrapper clock) {
      super();
      this.source = source;
      this.settings = settings;
      this.clock = clock;
      // The stream is read once here, so later changes to source.events do not reach stateStream.
      this.stateStream = source.events;
   }

   @Override
   public final Object getApi() {
      return this;
   }

   /**
    * There is nothing to release, so shutdown does nothing.
    */
   @Override
   public final void shutdown() {
   }
}
