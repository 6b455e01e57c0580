/*
 * Coroutine body that combines a theme store's two state flows and maps the result through two
 * StateTransition stages. It then drops consecutive duplicates and collects what remains into the
 * collector given to invoke. create makes a fresh copy holding that collector in L$0, and
 * invokeSuspend runs it, using label to tell a first run from a resume.
 */
package app.core;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.ResultKt;

import kotlin.Unit;

public final class ChartCollectionJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgCallback {
   public Object L$0;
   public int label;
   public final Object $stateFlow;
   public final ScreenState source;

   public ChartCollectionJob(Object stateFlow, Continuation continuation, ScreenState source) {
      super(2, continuation);
      this.$stateFlow = stateFlow;
      this.source = source;
   }

   @Override
   public final Continuation create(Object collector, Continuation continuation) {
      ScreenState source = this.source;
      ChartCollectionJob job = new ChartCollectionJob(this.$stateFlow, continuation, source);
      job.L$0 = collector;
      return job;
   }

   @Override
   public final Object invoke(Object collector, Object continuation) {
      ChartCollectionJob job = (ChartCollectionJob)this.create((ValueCollector)collector, (Continuation)continuation);
      // COROUTINE_SUSPENDED is passed on, so the caller waits while the flow is collected.
      return job.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      if (this.label == 1) {
         // Resumed once the collection has ended; a failed result is rethrown.
         ResultKt.throwOnFailure(result);
         return Unit.INSTANCE;
      }
      ResultKt.throwOnFailure(result);
      ValueCollector collector = (ValueCollector)this.L$0;
      SourceInput input = (SourceInput)this.$stateFlow;
      // Throws ClassCastException unless source.holder is a ThemeStore.
      ThemeStore store = (ThemeStore)((StateHolder)this.source.holder);
      StateStore themeState = store.themeState;
      FlowProducer producer = new FlowProducer(3, null);
      CombinedFlow combined = new CombinedFlow(themeState, store.secondaryState, producer);
      StateTransition transition = new StateTransition(11, combined);
      // Set before collect so that a resume after suspension takes the label-1 branch instead of
      // starting a second collection.
      this.label = 1;
      return FlowKt.distinctUntilChanged(new StateTransition(12, transition)).collect((kotlinx.coroutines.flow.FlowCollector)collector, this);
   }
}
