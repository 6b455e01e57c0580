/*
 * Creates one service client per call, chosen by variant, from the component's state.resource,
 * which is read on each invoke rather than at construction. Variants 0, 1, 2 and the default each
 * build a fresh ServiceDescriptor2(0) with a route name. The routes ad_earnings and earnings both
 * give an EarningsClient, ads gives an AdsClient, and subscriptions gives a
 * SubscriberEngagementTracker.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ProductTabFactory extends Lambda implements Function0 {
   public final int variant;
   public final SessionComponent component;

   public ProductTabFactory(SessionComponent component, int variant) {
      super(0);
      this.variant = variant;
      this.component = component;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0: {
            Resource resource = this.component.state.resource;
            ServiceDescriptor2 descriptor = new ServiceDescriptor2(0);
            ServiceRoute route = new ServiceRoute(descriptor, "ad_earnings");
            return new EarningsClient(resource, route);
         }
         case 1: {
            Resource resource = this.component.state.resource;
            ServiceDescriptor2 descriptor = new ServiceDescriptor2(0);
            ServiceRoute route = new ServiceRoute(descriptor, "ads");
            return new AdsClient(resource, route);
         }
         case 2: {
            Resource resource = this.component.state.resource;
            ServiceDescriptor2 descriptor = new ServiceDescriptor2(0);
            ServiceRoute route = new ServiceRoute(descriptor, "earnings");
            return new EarningsClient(resource, route);
         }
         case 3: {
            Resource resource = this.component.state.resource;
            // Unlike the other variants, this one builds no route and reuses the component's
            // counter descriptor, so every CounterClient it makes shares that descriptor.
            ServiceDescriptor2 counter = this.component.counter;
            return new CounterClient(resource, counter);
         }
         default: {
            Resource resource = this.component.state.resource;
            ServiceDescriptor2 descriptor = new ServiceDescriptor2(0);
            ServiceRoute route = new ServiceRoute(descriptor, "subscriptions");
            return new SubscriberEngagementTracker(resource, route);
         }
      }
   }
}
