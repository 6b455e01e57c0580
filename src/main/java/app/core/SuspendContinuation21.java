package app.core;

/**
 * Saved state for the collect call, which is resumed through invokeSuspend.
 */
public final class SuspendContinuation21 extends InterceptedContinuation {
   public Object result;
   public int labelBits;
   public FlowSource flow;

   public SuspendContinuation21(ContinuationFrame completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the frame as resumed so collect continues from its saved state
      this.labelBits |= Integer.MIN_VALUE;
      // Passing null makes collect resume from this frame instead of starting with fresh
      // arguments.
      return SnapshotIdHolder.collect(null, this);
   }
}
