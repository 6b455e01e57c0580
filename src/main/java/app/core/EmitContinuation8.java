/*
 * A continuation that, on resume, records the result, sets the top bit of label and calls
 * owner.emit again with a null value and itself. This lets the emit call detect that it is being
 * resumed.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class EmitContinuation8 extends InterceptedContinuation {
	public int label;
	public final FlowCollector owner;
	public Object result;
	public EmitContinuation8(FlowCollector emitter, Continuation continuation) {
		super(continuation);
		this.owner = emitter;
	}
	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.owner.emit(null, this);
	}
}
