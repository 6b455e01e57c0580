package app.core;

import java.util.Iterator;

/**
 * The no-argument constructor selects kind 0. Passing a listener selects kind 1, which refreshes
 * that owner with true.
 */
public final class QueueDrainTask implements Runnable {
	public final int kind;
	public TransitionSupport owner;
	public QueueDrainTask() {
		this.kind = 0;
	}
	public QueueDrainTask(TransitionSupport listener) {
		this.kind = 1;
		this.owner = listener;
	}
	@Override
	public final void run() {
		switch (this.kind) {
			case 0: {
				// Entries are never of the expected type, so any entry fails the cast.
				Iterator iterator = owner.observers.iterator();
				if (iterator.hasNext()) {
					iterator.next().getClass();
					throw new ClassCastException();
				}
				return;
			}
			default:
				owner.refresh(true);
				return;
		}
	}
}
