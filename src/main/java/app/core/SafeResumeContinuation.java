/*
 * Lets a delegate continuation be resumed at most once, keeping its state in a volatile result
 * field that changes only by compare-and-set. The field starts at COROUTINE_SUSPENDED. resumeWith
 * either stores the value when the field is UNDECIDED, or swaps SUSPENDED for RESUMED and forwards
 * the value to the delegate. Context and caller frame both come from the delegate.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeResumeContinuation implements Continuation, CoroutineStackFrame {
   /**
    * The updater is bound to the field by its name "result", so renaming that field breaks class
    * initialization.
    */
   public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeResumeContinuation.class, Object.class, "result");
   public final Continuation delegate;
   private volatile Object result;

   public SafeResumeContinuation(Continuation delegate) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      this.delegate = delegate;
      this.result = suspended;
   }

   @Override
   public final CoroutineStackFrame getCallerFrame() {
      Continuation delegate = this.delegate;
      CoroutineStackFrame frame;
      if (delegate instanceof CoroutineStackFrame) {
         frame = (CoroutineStackFrame)delegate;
      } else {
         frame = null;
      }

      return frame;
   }

   @Override
   public final StackTraceElement getStackTraceElement() {
      // No stack trace element is reported for this frame.
      return null;
   }

   @Override
   public final CoroutineContext getContext() {
      return this.delegate.getContext();
   }

   @Override
   public final void resumeWith(Object value) {
      while(true) {
         Object current = this.result;
         CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
         if (current == undecided) {
            AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
            boolean stored;
            do {
               // If another thread changes the field first, the inner loop ends and the outer loop
               // re-reads the new state.
               stored = updater.compareAndSet(this, undecided, value);
               if (stored) {
                  return;
               }
            } while(updater.get(this) == undecided || updater.get(this) == undecided);
         } else {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Any state other than UNDECIDED or COROUTINE_SUSPENDED means a value was already
            // taken, so a second resume throws.
            if (current != suspended) {
               throw new IllegalStateException("Already resumed");
            }

            AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
            CoroutineSingletons resumed = CoroutineSingletons.RESUMED;

            boolean swapped;
            do {
               // Winning this swap is what lets exactly one caller forward the value to the
               // delegate.
               swapped = updater.compareAndSet(this, suspended, resumed);
               if (swapped) {
                  this.delegate.resumeWith(value);
                  return;
               }
            } while(updater.get(this) == suspended || updater.get(this) == suspended);
         }
      }
   }

   @Override
   public final String toString() {
      return "SafeContinuation for " + this.delegate;
   }
}
