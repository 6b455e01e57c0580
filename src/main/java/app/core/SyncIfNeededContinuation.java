/*
 * A suspend lambda that starts a sync on a SyncManager only when its store is in the READY state,
 * and otherwise does nothing. The Flow argument is cast but never read. invoke always returns
 * Unit, whatever invokeSuspend returns.
 */
package app.core;

import kotlinx.coroutines.flow.Flow;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SyncIfNeededContinuation extends SuspendLambda implements Function2 {
   public final SyncManager sync;

   public SyncIfNeededContinuation(SyncManager sync, Continuation completion) {
      super(2, completion);
      this.sync = sync;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SyncIfNeededContinuation(this.sync, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // A scope that is not a Flow throws ClassCastException.
      SyncIfNeededContinuation continuation = (SyncIfNeededContinuation) this.create((Flow) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      SyncManager sync = this.sync;
      // Compared with equals against Pool.READY, so any other state skips the sync.
      if (sync.store.currentState().equals(Pool.READY)) {
         // Passes the manager's own pending work and options, so no extra input is needed.
         SyncManager.runSync(sync, sync.pending, sync.options);
      }

      return Unit.INSTANCE;
   }
}
