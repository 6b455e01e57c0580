/*
 * Calls on the wrapped emitter are ordered against the downstream calls. markStarted runs before
 * downstream.onSubscribe. On completion, the downstream call comes first, then markFailed or
 * markSucceeded.
 */
package app.core;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Forwards a single result downstream, turning error results into errors and reporting
 * start, failure and success to the wrapped emitter.
 */
public final class ResultObserver implements SingleObserver {
	public final TaggedWrapper source;
	public final SingleObserver downstream;
	public ResultObserver(TaggedWrapper sourceParameter, SingleObserver downstreamParameter) {
		super();
		this.source = sourceParameter;
		this.downstream = downstreamParameter;
	}
	@Override
	public final void onError(Throwable e) {
		downstream.onError(e);
		((EffectEmitter2) source.target).markFailed();
	}
	@Override
	public final void onSubscribe(Disposable d) {
		((EffectEmitter2) source.target).markStarted();
		downstream.onSubscribe(d);
	}
	@Override
	public final void onSuccess(Object o) {
		ApiResult result = (ApiResult) o;
		// An ErrorResult never reaches downstream.onSuccess; its wrapped error goes to onError
		// instead, and the source is marked failed.
		if (result instanceof ErrorResult) {
			downstream.onError(((ErrorResult) result).error);
			((EffectEmitter2) source.target).markFailed();
		} else {
			downstream.onSuccess(result);
			((EffectEmitter2) source.target).markSucceeded();
		}
	}
}
