/*
 * Base filter that accepts an item only when its own rejects check passes and the provider's
 * current value satisfies a subclass test; build exposes the filter as a shared flow.
 */
package app.core;

public abstract class GuardedFilter implements EventFilter {
   public final ValueHolder7 provider;

   public GuardedFilter(ValueHolder7 provider) {
      this.provider = provider;
   }

   public abstract boolean acceptsValue(Object value);

   @Override
   public final boolean accepts(Item item) {
      boolean accepted;
      if (this.rejects(item) && this.acceptsValue(this.provider.get())) {
         accepted = true;
      } else {
         accepted = false;
      }

      return accepted;
   }

   public abstract int getPriority();

   @Override
   public final ViewState2 build(Context3 context) {
      return FlowUtils.toSharedFlow(new SyncSubscriptionCoroutine(this, null));
   }
}
