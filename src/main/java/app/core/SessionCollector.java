/*
 * Handles one SessionEvent per call. It launches a job on scope that works on the shared
 * CommentsActions state, then passes the wrapped event to block. Variant 0 uses StateUpdateJob
 * with EventWrapper; any other variant uses StateSyncJob with ValueWrapper2.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class SessionCollector extends Lambda implements Function1 {
   public final int variant;
   public final Function1 block;
   public final CommentsActions state;
   public final CoroutineScope scope;

   public SessionCollector(CoroutineScope scope, Function1 block, CommentsActions state, int variant) {
      super(1);
      this.variant = variant;
      this.scope = scope;
      this.block = block;
      this.state = state;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.variant) {
         case 0: {
            SessionEvent event = (SessionEvent)arg;
            StateUpdateJob job = new StateUpdateJob(this.state, null);
            ComposeBridge.launchJob(this.scope, null, 0, job, 3);
            // block receives a wrapper, not the raw event, and only after launchJob has returned.
            this.block.invoke(new EventWrapper(event));
            return Unit.INSTANCE;
         }
         default: {
            SessionEvent event = (SessionEvent)arg;
            StateSyncJob job = new StateSyncJob(this.state, null);
            ComposeBridge.launchJob(this.scope, null, 0, job, 3);
            this.block.invoke(new ValueWrapper2(event));
            return Unit.INSTANCE;
         }
      }
   }
}
