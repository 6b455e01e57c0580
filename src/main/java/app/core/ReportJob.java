/*
 * Coroutine body that publishes one report into a sink. create makes a fresh job for a new
 * continuation with the same sink and input. invoke runs that job's body directly, discards what
 * it returns and yields Unit.
 */
package app.core;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ReportJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final StateHolder7 sink;
   public final ReportInput input;

   public ReportJob(StateHolder7 sink, ReportInput input, Continuation continuation) {
      super(2, continuation);
      this.sink = sink;
      this.input = input;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ReportJob(this.sink, this.input, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ReportJob job = (ReportJob)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failure result is rethrown before anything is published. Otherwise input.report is read
      // when the body runs, not at construction.
      ResultKt.throwOnFailure(result);
      LoadState3 report = this.input.report;
      this.sink.publish(report);
      return Unit.INSTANCE;
   }
}
