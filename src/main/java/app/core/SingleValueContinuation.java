/*
 * Runs a given block on the SqlDatabase taken from a DatabaseContext, as a suspend lambda of one
 * value. create makes a fresh copy that holds the value, and invoke starts that copy at once. The
 * body has no suspension points, so the block runs to completion on the first resume.
 */
package app.core;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SingleValueContinuation extends SuspendLambda implements Function2 {
   public final Function1 block;
   public Object input;

   public SingleValueContinuation(Continuation completion, Function1 block) {
      super(2, completion);
      this.block = block;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      SingleValueContinuation continuation = new SingleValueContinuation(completion, this.block);
      continuation.input = value;
      return continuation;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // A value that is not a DatabaseContext throws ClassCastException here.
      return ((SingleValueContinuation) this.create((DatabaseContext) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // If resumed with a failed result, the failure is rethrown before the block runs.
      ResultKt.throwOnFailure(result);
      // At runtime the input must be a DatabaseContextImpl, because the cast goes to that class.
      SqlDatabase db = ((DatabaseContextImpl) (DatabaseContext) this.input).database();
      return this.block.invoke(db);
   }
}
