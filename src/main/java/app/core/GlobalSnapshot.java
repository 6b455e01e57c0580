/*
 * Global snapshot that refuses to be applied directly. Its child-snapshot methods wrap the given
 * observers in a SnapshotAction and build the child through ClockSource.advanceWith, m calls
 * ClockSource.advanceGlobal, and k and l always throw unsupported.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class GlobalSnapshot extends MutableSnapshot {
	@Override
	public final MutableSnapshot C(Function1 readObserver, Function1 writeObserver) {
		MergedObservers mergedObservers = new MergedObservers(readObserver, writeObserver);
        SnapshotAction snapshotAction = new SnapshotAction(3);
        snapshotAction.delegate = mergedObservers;
		return (MutableSnapshot) (Snapshot) ClockSource.advanceWith(snapshotAction);
	}

	@Override
	public final void c() {
		// o runs while holding ClockSource.lock.
		synchronized (ClockSource.lock) {
			o();
		}
	}

	@Override
	public final void k() {
        SnapshotErrors.throwUnsupported();
        throw null;
	}

	@Override
	public final void l() {
        SnapshotErrors.throwUnsupported();
        throw null;
	}

	@Override
	public final void m() {
		ClockSource.advanceGlobal();
	}

	@Override
	public final Snapshot u(Function1 readObserver) {
		// Only a read observer is passed, and the result is cast to ReadonlySnapshot.
		SnapshotAction readAction = new SnapshotAction(readObserver, 0);
        SnapshotAction snapshotAction = new SnapshotAction(3);
        snapshotAction.delegate = readAction;
		return (ReadonlySnapshot) (Snapshot) ClockSource.advanceWith(snapshotAction);
	}

	@Override
	public final UiUtils w() {
		// Applying throws IllegalStateException, whose message points to
		// Snapshot.advanceGlobalSnapshot.
		throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot" + ".advanceGlobalSnapshot");
	}

	public GlobalSnapshot(long id, SnapshotIdSet invalid, Function1 readObserver, Function1 writeObserver) {
		super(id, invalid, readObserver, writeObserver);
	}
}
