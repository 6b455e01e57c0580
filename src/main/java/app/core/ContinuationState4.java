/*
 * Continuation frame for PopupPresenter.continueWith that stores the resumed result and re-enters
 * that method with itself.
 */
package app.core;

public final class ContinuationState4 extends InterceptedContinuation {
	public Object result;
	public int label;
	public final PopupPresenter owner;

	public ContinuationState4(PopupPresenter owner, InterceptedContinuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		int label = this.label;
		// Sets the sign bit of label before re-entering and keeps its low bits unchanged.
		this.label = label | Integer.MIN_VALUE;
		return this.owner.continueWith(null, this);
	}
}
