/*
 * No-argument callback that wraps the stored ResourceRef in an event and passes it to action.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParamBlockInvoker extends Lambda implements Function0 {
   public final int variant;
   public final Function1 action;
   public final ResourceRef params;

   public ParamBlockInvoker(Function1 action, ResourceRef params, int variant) {
      super(0);
      this.variant = variant;
      this.action = action;
      this.params = params;
   }

   @Override
   public final Object invoke() {
      // Variant 0 sends a ResourceEvent carrying only first; any other variant sends a
      // ResourcePairEvent with first and second. Both branches return Unit.
      switch(this.variant) {
      case 0:
         ResourceEvent event = new ResourceEvent(this.params.first);
         this.action.invoke(event);
         return Unit.INSTANCE;
      default:
         ResourceRef ref = this.params;
         ResourcePairEvent pairEvent = new ResourcePairEvent(ref.first, ref.second);
         this.action.invoke(pairEvent);
         return Unit.INSTANCE;
      }
   }
}
