/*
 * Coroutine that, when resumed, unparks the thread it was built for, so a thread waiting in
 * LockSupport.park can continue. It also keeps a TaskLoop reference alongside that thread.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.locks.LockSupport;

public final class UnparkingContinuation extends CoroutineBase {

	public final Thread thread;
	public final TaskLoop loop;

	public UnparkingContinuation(final JobContext context, final Thread thread, final TaskLoop loop) {
		super(context, true, true);
		this.thread = thread;
		this.loop = loop;
	}

	@Override
	public void resumeThread(final Object state) {

		// Only wake the waiting thread when completion happens on another thread
		final Thread current = Thread.currentThread();
		if (!Intrinsics.areEqual(current, this.thread)) {
			LockSupport.unpark(this.thread);
		}
	}
}
