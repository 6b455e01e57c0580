/*
 * Keeps the state of a suspended call into ContextEffectHandler, namely a channel, the last
 * resumed result and a label, and hands control back to that handler when the coroutine resumes.
 */
package app.core;

import kotlinx.coroutines.channels.SendChannel;

import kotlin.coroutines.Continuation;

/**
 * Continuation that re-enters {@link ContextEffectHandler} when resumed.
 */
public final class ContextSuspendContinuation extends InterceptedContinuation {
  public SendChannel context;

  public Object result;

  public int label;

  public final ContextEffectHandler owner;

  public ContextSuspendContinuation(ContextEffectHandler owner1, InterceptedContinuation completion1) {
    super(completion1);
    this.owner = owner1;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Records the resumed value and sets the label's sign bit, then calls a with null for its
    // first two arguments and returns whatever a returns.
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.a(null, null, this);
  }
}
