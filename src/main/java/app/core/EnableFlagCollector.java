/*
 * Suspend lambda that, when run, publishes true to the owner's hasNightMode state flow.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EnableFlagCollector extends SuspendLambda implements Function2 {
   public final ThemeStore owner;

   public EnableFlagCollector(ThemeStore owner, Continuation completion) {
      super(2, completion);
      this.owner = owner;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new EnableFlagCollector(this.owner, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each invoke builds a fresh copy bound to the given completion, runs its body at once with
      // Unit as the resume value, and returns Unit.
      EnableFlagCollector collector = (EnableFlagCollector)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result is rethrown before the flow is touched.
      ResultKt.throwOnFailure(result);
      MutableStateFlow nightMode = this.owner.hasNightMode;
      Boolean enabled = Boolean.TRUE;
      // After this call the owner's flow holds TRUE.
      nightMode.updateState(null, enabled);
      return Unit.INSTANCE;
   }
}
