/*
 * Suspended state for a call into SuspendHost. The fields hold values across suspension.
 * invokeSuspend stores the result, sets the label's top bit, and re-enters host.process with this
 * wrapper.
 */
package app.core;

public final class ContinuationWrapper extends InterceptedContinuation { public boolean savedFlag; public Object savedValue; public Object savedOther; public StateSlot savedSlot; public ContextHandle savedContext; public StateSlot otherSlot; public FunctionHub savedFunction; public Object result; public int label; public final SuspendHost host; public ContinuationWrapper(SuspendHost host, InterceptedContinuation completion) { super(completion); this.host = host; } @Override public final Object invokeSuspend(Object result) { this.result = result; this.label |= 0x80000000; return this.host.process(false, null, this); } }
