/*
 * One-argument suspend block that calls repository.refresh each time it is invoked and completes
 * with Unit.INSTANCE.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.core.ce3;
import kotlin.ResultKt;

public final class RefreshSuspendFunction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
   public final Repository repository;

   public RefreshSuspendFunction(Repository repository, Continuation continuation) {
      super(1, continuation);
      this.repository = repository;
   }

   @Override
   public final Continuation create(Continuation continuation) {
      return new RefreshSuspendFunction(this.repository, continuation);
   }

   @Override
   public final Object invoke(Object continuation) {
      // create and invokeSuspend both run within this call, so refresh has run by the time invoke
      // returns, unless it throws.
      return ((RefreshSuspendFunction) this.create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   /**
    * ResultKt.throwOnFailure runs on the incoming result before refresh. refresh is called directly, and the block
    * always completes with Unit.INSTANCE.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      this.repository.refresh();
      return Unit.INSTANCE;
   }
}
