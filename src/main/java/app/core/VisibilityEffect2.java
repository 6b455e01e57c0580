/*
 * Suspend lambda that runs action once if the visible state reads true when the lambda starts.
 * invoke creates a fresh copy bound to the given continuation and runs invokeSuspend directly.
 * Because that body never suspends, invoke always returns Unit.
 */
package app.core;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class VisibilityEffect2 extends SuspendLambda implements Function2 {
  public final Function0 action;
  public final State visible;

  public VisibilityEffect2(State visible, Function0 action, Continuation completion) {
    super(2, completion);
    this.action = action;
    this.visible = visible;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation)
  {
    return new VisibilityEffect2(this.visible, this.action, continuation);
  }

  @Override
  public final Object invoke(Object coroutineScope, Object continuation)
  {
    VisibilityEffect2 effect = (VisibilityEffect2) create((CoroutineScope) coroutineScope, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    effect.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result)
  {
    // Rethrows a failed resume result before the visibility check is made.
    ResultKt.throwOnFailure(result);
    // The state is read only once, so a later change to visible does not run action again.
    if (((Boolean) this.visible.getValue()).booleanValue())
    {
      this.action.invoke();
    }
    return Unit.INSTANCE;
  }
}
