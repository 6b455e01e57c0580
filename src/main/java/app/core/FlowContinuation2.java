/*
 * Holds the suspended state of the owner's execute call: the fields keep values across suspension
 * and label tracks progress.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class FlowContinuation2 extends InterceptedContinuation {
   public Function0 flow;
   public ChannelRef channel;
   public Object value;
   public long timestamp;
   public int label;
   public final FlowOwner owner;

   public FlowContinuation2(FlowOwner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.value = value;
      // Setting the sign bit marks this frame as resumed before control re-enters execute with
      // this frame.
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(0L, null, this);
   }
}
