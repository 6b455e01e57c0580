/*
 * Suspension state for a PipelineOwner. Its fields keep the response, request and next values
 * across a suspension, and invokeSuspend stores the input, flags a resumption and calls process
 * with itself.
 */
package app.core;

public final class ScopedContinuation extends InterceptedContinuation {
  public final PipelineOwner owner;
  public int resumeFlags;
  public ResponseData response;
  public TaggedHolder request;
  public EnhancedResult next;
  public Object input;

  public ScopedContinuation(PipelineOwner processor, InterceptedContinuation completion) {
    super(completion);
    this.owner = processor;
  }

  @Override
  public final Object invokeSuspend(Object input) {
    this.input = input;
    // sign bit marks this call as a resumption
    this.resumeFlags |= 0x80000000;
    return this.owner.process(this);
  }
}
