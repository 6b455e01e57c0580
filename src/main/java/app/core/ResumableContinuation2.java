/*
 * Suspension state for a SuspendOwner. invokeSuspend keeps the resumed result, flags label as a
 * resumption and hands itself back to the owner's resume, passing null for the other two
 * arguments.
 */
package app.core;

import kotlinx.coroutines.channels.SendChannel;

public final class ResumableContinuation2 extends InterceptedContinuation {
  public final SuspendOwner owner;
  public int label;
  public Object result;
  public SendChannel lastValue;

  public ResumableContinuation2(SuspendOwner stateMachine, InterceptedContinuation completion) {
    super(completion);
    this.owner = stateMachine;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // sign bit marks this call as a resumption
    this.label |= 0x80000000;
    return this.owner.resume(null, null, this);
  }
}
