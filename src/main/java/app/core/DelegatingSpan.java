/*
 * Wraps a parent snapshot, or the global snapshot when the parent is null, and forwards most state
 * queries and writes to it while keeping its own merged read and write observers. The constructor
 * merges the given observers with the parent's, and nested snapshots taken from this span carry
 * the merged observers down. When shouldDelegate is false, nested snapshots are taken from the
 * delegate without the read observer and wrapped again, so the observer still applies. Id,
 * invalid-set and lifecycle hooks are unsupported and throw. Disposal marks this span and, when
 * propagatesCancel is set, also disposes the parent.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class DelegatingSpan extends SnapshotBase {
    public final SnapshotBase parent;
    public final boolean shouldDelegate;
    public final boolean propagatesCancel;
    public Function1 startBound;
    public Function1 targetBound;
    public final long creationTime;

    public DelegatingSpan(SnapshotBase parent, Function1 startBound, Function1 targetBound, boolean inheritsTrace, boolean propagatesCancel) {
        // The base starts with id 0 and an empty invalid set. The read observer merges startBound
        // with the parent's active read observer, or with the global snapshot's when the parent is
        // null or has none; the write observer does the same with targetBound.
        super(0L, IdSet.EMPTY, SnapshotHelpers.mergeReadObservers(startBound, parentReadOf(parent), inheritsTrace),
                SnapshotHelpers.mergeWriteObservers(targetBound, parentWriteOf(parent)));
        LockObject lock = SnapshotHelpers.lock;
        this.parent = parent;
        this.shouldDelegate = inheritsTrace;
        this.propagatesCancel = propagatesCancel;
        // Both fields are reset to the observers the base now holds. From here on they carry the
        // merged observers, which the getters return and nested snapshots merge with.
        this.startBound = this.readObserver;
        this.targetBound = this.writeObserver;
        // This field holds the id of the constructing thread, not a clock reading.
        this.creationTime = ThreadIds.currentThreadId();
    }

    private static Function1 parentReadOf(SnapshotBase parent) {
        Function1 parentRead;
        if (parent == null || (parentRead = parent.getActiveReadObserver()) == null) {
            parentRead = SnapshotHelpers.globalSnapshot.readObserver;
        }
        return parentRead;
    }

    private static Function1 parentWriteOf(SnapshotBase parent) {
        Function1 parentWrite;
        if (parent == null || (parentWrite = parent.getWriteObserver()) == null) {
            parentWrite = SnapshotHelpers.globalSnapshot.writeObserver;
        }
        return parentWrite;
    }

    @Override
    public final void nestedActivated(MutableSnapshotRef snapshot) {
        // This always fails through throwUnsupported; the throw null after it runs only if that
        // call returns, and then raises NullPointerException. onClosed, onReleased, setInvalid and
        // setId behave the same way.
        CommonHelpers.throwUnsupported();
        throw null;
    }

    @Override
    public final SnapshotBase takeNestedMutable(Function1 extraRead, Function1 extraWrite) {
        // Extra observers are merged in front of this span's own, and the read merge is always
        // called with true.
        Function1 mergedRead = SnapshotHelpers.mergeReadObservers(extraRead, startBound, true);
        Function1 mergedWrite = SnapshotHelpers.mergeWriteObservers(extraWrite, targetBound);
        // Without delegation, the read observer is kept out of the delegate's nested snapshot and
        // applied by a new span around it. That span inherits nothing and disposes the nested
        // snapshot when it is itself disposed.
        if (!shouldDelegate) {
            SnapshotBase nested = delegate().takeNestedMutable(null, mergedWrite);
            return new DelegatingSpan(nested, mergedRead, null, false, true);
        }
        return delegate().takeNestedMutable(mergedRead, mergedWrite);
    }

    /**
     * Every forwarded call resolves its target here, so a span without a parent acts on the global
     * snapshot.
     */
    public final SnapshotBase delegate() {
        SnapshotBase snapshot = this.parent;
        return snapshot == null ? SnapshotHelpers.globalSnapshot : snapshot;
    }

    @Override
    public final void dispose() {
        // Only this wrapper is marked. The parent is disposed too only when propagatesCancel is
        // set, as it is for the spans made in takeNestedMutable.
        this.disposed = true;
        if (propagatesCancel) {
            SnapshotBase snapshot = this.parent;
            if (snapshot != null) {
                snapshot.dispose();
            }
        }
    }

    /**
     * This getter, the other plain getters, setWriteCount, markInitialized and recordModified all
     * read or change the delegate's state, never this span's.
     */
    @Override
    public final IdSet getInvalid() {
        return delegate().getInvalid();
    }

    @Override
    public final Function1 getReadObserver() {
        return startBound;
    }

    @Override 
    public final boolean hasPendingChanges() {
        return delegate().hasPendingChanges();
    }

    @Override 
    public final long getId() {
        return delegate().getId();
    }

    @Override 
    public final int getWriteCount() {
        return delegate().getWriteCount();
    }

    @Override
    public final Function1 getWriteObserver() {
        return targetBound;
    }

    @Override 
    public final void onClosed() {
        CommonHelpers.throwUnsupported();
        throw null;
    }

    @Override
    public final void onReleased() {
        CommonHelpers.throwUnsupported();
        throw null;
    }

    @Override 
    public final void markInitialized() {
        delegate().markInitialized();
    }

    @Override
    public final void recordModified(StateObjectRef state) {
        delegate().recordModified(state);
    }

    @Override
    public final void setInvalid(IdSet invalid) {
        CommonHelpers.throwUnsupported();
        throw null;
    }

    @Override
    public final void setId(long j) {
        CommonHelpers.throwUnsupported();
        throw null;
    }

    @Override
    public final void setWriteCount(int i) {
        delegate().setWriteCount(i);
    }

    @Override
    public final ReadonlySnapshotRef takeNestedSnapshot(Function1 extraRead) {
        Function1 mergedRead = SnapshotHelpers.mergeReadObservers(extraRead, startBound, true);
        // Without delegation, the delegate's nested read-only snapshot is taken with no observer
        // and wrapped by createTransparent with the merged one.
        if (!shouldDelegate) {
            return SnapshotHelpers.createTransparent(delegate().takeNestedSnapshot(null), mergedRead, true);
        }
        return delegate().takeNestedSnapshot(mergedRead);
    }

    @Override 
    public final ModifiedSet getModified() {
        return delegate().getModified();
    }

    @Override 
    public final MutableSnapshotRef getRoot() {
        return delegate().getRoot();
    }

    @Override 
    public final Function1 getActiveReadObserver() {
        return startBound;
    }
}
