/*
 * Continuation that resumes owner.run. It saves the resumed value, sets the sign bit of label, and
 * calls run again with itself.
 */
package app.core;

public final class StepContinuation extends InterceptedContinuation {
  public TimestampBox cursor;
  public Object result;
  public int label;
  public final StepRunner owner;

  public StepContinuation(StepRunner stepRunner, InterceptedContinuation completion) {
    super(completion);
    this.owner = stepRunner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.run(0L, this);
  }
}
