/*
 * Adapts a PendingContinuation to SuspendHandler and SlotListener, passing cancel, resume, context
 * and slot changes straight to it. The two completion methods also clear the owner's field through
 * SuspendOwner.UPDATER. completeWith clears it first, then dispatches a Unit resume whose
 * CancelHandler is chained to a ResumeCallback referring to the owner and this wrapper.
 * tryComplete clears the field only when tryResume returns a result.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ContinuationWrapper2 implements SuspendHandler, SlotListener {
   public final SuspendOwner owner;
   public final PendingContinuation cancellable;

   public ContinuationWrapper2(SuspendOwner owner, PendingContinuation cancellable) {
      this.owner = owner;
      this.cancellable = cancellable;
   }

   @Override
   public final void onSlotChanged(SlotInfo slot, int index) {
      this.cancellable.onSlotChanged(slot, index);
   }

   @Override
   public final void completeWith(Object value, Function3 onCancellation) {
      Unit unit = Unit.INSTANCE;
      AtomicReferenceFieldUpdater updater = SuspendOwner.UPDATER;
      SuspendOwner owner = this.owner;
      updater.set(owner, null);
      ResumeCallback callback = new ResumeCallback(0);
      callback.owner = owner;
      callback.wrapper = this;
      PendingContinuation continuation = this.cancellable;
      int index = continuation.index;
      CancelHandler handler = new CancelHandler(0);
      handler.callback = callback;
      // Resumes with Unit at the continuation's own index, whatever value was passed in.
      continuation.dispatchResume(unit, index, handler);
   }

   @Override
   public final ResumeResult tryComplete(Object value, Function3 onCancellation) {
      // Throws ClassCastException if value is not a Unit.
      Unit unit = (Unit)value;
      SuspendOwner owner = this.owner;
      OwnerHolder holder = new OwnerHolder(3);
      holder.owner = owner;
      holder.wrapper = this;
      ResumeResult result = this.cancellable.tryResume(unit, holder);
      // On a null result the owner's field is left as it was.
      if (result != null) {
         SuspendOwner.UPDATER.set(owner, null);
      }

      return result;
   }

   @Override
   public final ExecutionContext getContext() {
      return this.cancellable.context;
   }

   @Override
   public final boolean cancel(Throwable cause) {
      return this.cancellable.cancel(cause);
   }

   @Override
   public final void resume(Object value) {
      this.cancellable.resume(value);
   }

   @Override
   public final void resumeWith(Object result) {
      this.cancellable.resumeWith(result);
   }
}
