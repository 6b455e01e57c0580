/*
 * Keeps the last resumed result and a label for a suspended SuspendingBlock.run call.
 */
package app.core;

/**
 * Continuation that re-enters {@link SuspendingBlock#run} when resumed.
 */
public final class OwnerSuspendContinuation extends InterceptedContinuation {
  public Object result;

  public int label;

  public final SuspendingBlock owner;

  public OwnerSuspendContinuation(SuspendingBlock owner1, InterceptedContinuation completion1) {
    super(completion1);
    this.owner = owner1;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the label's sign bit and passes null for the first two arguments of run.
    this.label |= Integer.MIN_VALUE;
    return this.owner.run(null, null, this);
  }
}
