/*
 * Continuation for LegacySplashInstaller.install: on resumption it saves the result, sets the top
 * bit of stateFlags, and calls install again with null and itself.
 */
package app.core;

public final class SuspendingCall extends InterceptedContinuation {
  public Object result;
  public int stateFlags;
  public final LegacySplashInstaller owner;

  public SuspendingCall(LegacySplashInstaller owner, InterceptedContinuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // 0x80000000 is Integer.MIN_VALUE; the OR keeps the lower bits intact.
    this.stateFlags |= 0x80000000;
    return this.owner.install(null, this);
  }
}
