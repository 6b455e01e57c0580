/*
 * Suspension state for DetailsResult.compute. Its fields keep values across a suspension, and
 * invokeSuspend stores the resumed value, flags the call as a resumption and calls compute again
 * with itself.
 */
package app.core;

public final class DetailsContinuation extends InterceptedContinuation {
  public int resumeFlags;
  public PendingBuffer pending;
  public PendingBuffer buffered;
  public FloatWrapper cursor;
  public Timer2 timer;
  public Object lastInput;
  public DetailsResult result;

  public DetailsContinuation(Resumable completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object input) {
    this.lastInput = input;
    // sign bit marks this call as a resumption
    this.resumeFlags |= 0x80000000;
    return DetailsResult.compute(null, null, null, null, null, 0L, this);
  }
}
