/*
 * Suspend lambda that, when run, loads a composition into the view model, sets its fraction,
 * resets the iteration to 1, marks it inactive and optionally clears the last frame time. create
 * copies the captured values into a new instance bound to the given continuation, and invoke runs
 * that copy's body straight away.
 */
package app.core;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressSetter extends SuspendLambda implements Function1<Object, Object> {
   public final StateFlowHolder viewModel;
   public final KeyframeComposition value;
   public final float fraction;
   public final boolean reset;

   public ProgressSetter(StateFlowHolder viewModel, KeyframeComposition value, float fraction, boolean reset, Continuation continuation) {
      super(1, continuation);
      this.viewModel = viewModel;
      this.value = value;
      this.fraction = fraction;
      this.reset = reset;
   }

   @Override
   public final Continuation create(Continuation continuation) {
      KeyframeComposition value = this.value;
      float fraction = this.fraction;
      return new ProgressSetter(this.viewModel, value, fraction, this.reset, continuation);
   }

   @Override
   public final Object invoke(Object continuation) {
      // invokeSuspend is called directly and its return value ignored; Unit is returned either
      // way.
      ProgressSetter setter = (ProgressSetter) this.create((Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      setter.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      StateFlowHolder viewModel = this.viewModel;
      viewModel.composition.setValue(this.value);
      viewModel.setFraction(this.fraction);
      viewModel.setIteration(1);
      viewModel.active.setValue(Boolean.FALSE);
      if (this.reset) {
         // Only when reset is set is the last frame time replaced with Long.MIN_VALUE; otherwise
         // it keeps its previous value.
         viewModel.lastFrameTime.setValue(-9223372036854775808L);
      }

      return Unit.INSTANCE;
   }
}
