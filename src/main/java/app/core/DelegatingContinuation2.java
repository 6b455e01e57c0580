/*
 * Resumes a suspended owner.resolve call. It stores the resumed result, sets the sign bit of label
 * as a marker, and calls resolve again, passing itself.
 */
package app.core;

public final class DelegatingContinuation2 extends InterceptedContinuation {
  public DelegateState state;
  public final SetupFlowDependencies owner;
  public Object result;
  public int label;

  public DelegatingContinuation2(SetupFlowDependencies owner, InterceptedContinuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.resolve(null, this);
  }
}
