/*
 * Holds the resume state of a suspended call into DelegatingHandler3.fetchLinkInfo. invokeSuspend
 * stores the result, sets the label flag, and re-enters fetchLinkInfo with this object so it can
 * continue from where it suspended.
 */
package app.core;

public final class ResumeContinuation5 extends InterceptedContinuation {

  public Object result;

  public int label;

  public final DelegatingHandler3 owner;

  public ResumeContinuation5(final DelegatingHandler3 owner, final InterceptedContinuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    this.result = $result;
    // Flags the continuation as resumed before re-entering the suspending call.
    this.label |= Integer.MIN_VALUE;
    return this.owner.fetchLinkInfo(this);
  }
}
