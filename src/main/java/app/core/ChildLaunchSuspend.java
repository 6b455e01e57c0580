/*
 * Coroutine body that, when run in a scope, reads a store's current state once and starts three
 * sibling jobs in that scope: ActionsCoroutine, SnapshotCoroutine and LoadFlowCoroutine. All three
 * share that state and the same actions object. create clones the lambda around a new scope,
 * invoke runs that clone straight away, and invokeSuspend does the launching.
 */
package app.core;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;

public final class ChildLaunchSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
	public final Store2 store;
	public final BaseMarker2 actions;
	public Object value;
	public ChildLaunchSuspend(Store2 store, BaseMarker2 actions, Continuation completionContinuation) {
		super(2, completionContinuation);
		this.store = store;
		this.actions = actions;
	}

	@Override
	public final Continuation create(Object value, Continuation completionContinuation) {
		ChildLaunchSuspend childLaunchSuspend = new ChildLaunchSuspend(this.store, actions, completionContinuation);
		// The scope is kept in value so invokeSuspend can read it back and cast it to
		// CoroutineScope.
		childLaunchSuspend.value = value;
		return childLaunchSuspend;
	}

	@Override
	public final Object invoke(Object coroutineScope, Object continuation) {
		ChildLaunchSuspend childLaunchSuspend = (ChildLaunchSuspend) create((CoroutineScope) coroutineScope, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		childLaunchSuspend.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// Rethrows the exception if the resume result is a failure, before any job is launched.
		ResultKt.throwOnFailure(result);
		CoroutineScope coroutineScope = (CoroutineScope) this.value;
		Store2 store = this.store;
		StoreState state = store.state;
		Bundle2 bundle2 = new Bundle2(9);
		bundle2.state = state;
		bundle2.store = store;
		BaseMarker2 actions = this.actions;
		ComposeBridge.launchJob(coroutineScope, null, 4, new ActionsCoroutine(null, actions, state), 1);
		ComposeBridge.launchJob(coroutineScope, null, 4, new SnapshotCoroutine(store, state, actions, bundle2, null), 1);
		ComposeBridge.launchJob(coroutineScope, null, 4, new LoadFlowCoroutine(state, actions, bundle2, null), 1);
		return Unit.INSTANCE;
	}
}
