/*
 * Suspend block that, when run with a coroutine scope, passes the holder's current value to
 * callback if the enabled state reads true and that value is non-null. It then completes with
 * Unit.INSTANCE. invoke calls create and then invokeSuspend, so both states are read when the
 * block runs, not when it is built.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;


import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.ResultKt;

public final class BooleanEffectHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final State enabled;
   public final MutableState holder;
   public final Function1 callback;

   public BooleanEffectHandler(State enabled, MutableState holder, Function1 callback, Continuation continuation) {
      // Arity 2 matches Function2: a scope argument plus the continuation.
      super(2, continuation);
      this.enabled = enabled;
      this.holder = holder;
      this.callback = callback;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      MutableState holder = this.holder;
      Function1 callback = this.callback;
      return new BooleanEffectHandler(this.enabled, holder, callback, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((BooleanEffectHandler) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // For example, enabled true and a holder value of "x" calls callback("x") once, while
      // enabled false or a null value makes no call. A null enabled value throws
      // NullPointerException on unboxing.
      if (((Boolean) this.enabled.getValue()).booleanValue()) {
         Object value = this.holder.getValue();
         if (value != null) {
            this.callback.invoke(value);
         }
      }

      return Unit.INSTANCE;
   }
}
