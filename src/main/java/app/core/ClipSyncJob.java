/*
 * Runs one repository sync as a Kotlin coroutine body. create makes a fresh job for a new
 * continuation that keeps the same repository. invoke builds that job and runs its body directly,
 * with no suspension point.
 */
package app.core;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClipSyncJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final EpisodeRepository repository;

   public ClipSyncJob(EpisodeRepository repository, Continuation continuation) {
      super(2, continuation);
      this.repository = repository;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ClipSyncJob(this.repository, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ClipSyncJob job = (ClipSyncJob)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resumption result is rethrown here, so sync is skipped when the coroutine resumes
      // with a failure.
      ResultKt.throwOnFailure(result);
      this.repository.sync();
      return Unit.INSTANCE;
   }
}
