/*
 * Snapshot record for a derived state. It holds the cached value, a hash of the dependency records
 * read while computing that value, and the dependency table itself. validate decides whether the
 * cache can be reused. It first compares the record's stored snapshot id and write count with the
 * current scope, and only if either differs does it recompute the dependency hash through
 * computeHash. The shared ClockSource lock guards the dependency table and the id and count
 * fields, while hashing itself runs outside the lock.
 */
package app.core;

public final class SnapshotStateRecord extends Prototype {
    /**
     * Sentinel meaning no value has been cached yet. A record holding it never validates.
     */
    public static final Object UNSET_VALUE = new Object();
    /**
     * Dependencies read during the last computation, each mapped to an int count.
     */
    public ObjectIntTable values;
    public Object cachedValue;
    public int cachedHash;
    public long snapshotId;
    public int invalidationCount;

    public SnapshotStateRecord(final long snapshotId) {
        super(snapshotId);
        this.values = IntMaps.EMPTY;
        this.cachedValue = SnapshotStateRecord.UNSET_VALUE;
    }

    @Override
    public final void assign(final Prototype prototype) {
        final SnapshotStateRecord snapshotStateRecord = (SnapshotStateRecord)prototype;
        // Copies the cache and dependency data but not the snapshot id or write count, so a copied
        // record rechecks its hash on the first validation.
        this.values = snapshotStateRecord.values;
        this.cachedValue = snapshotStateRecord.cachedValue;
        this.cachedHash = snapshotStateRecord.cachedHash;
    }

    @Override
    public final Prototype createInstance() {
        return new SnapshotStateRecord(ClockSource.current().getId());
    }

    @Override
    public final Prototype copyAt(final long n) {
        return new SnapshotStateRecord(n);
    }

    public final boolean validate(final DerivedState derivedSnapshotState, final ScopeBase scopeBase) {
        final Object lock = ClockSource.LOCK;
        final boolean changed;
        synchronized (lock) {
            // The cache counts as changed if the scope id or its write count differs from the
            // values stored at the last successful validation.
            changed = this.snapshotId != scopeBase.getId() || this.invalidationCount != scopeBase.getWriteCount();
        }
        final boolean valid = this.cachedValue != SnapshotStateRecord.UNSET_VALUE && (!changed || this.cachedHash == this.computeHash(derivedSnapshotState, scopeBase));
        // After a successful hash comparison, the current id and count are stored so that later
        // calls in the same scope skip hashing.
        if (valid && changed) {
            synchronized (lock) {
                this.snapshotId = scopeBase.getId();
                this.invalidationCount = scopeBase.getWriteCount();
            }
            return valid;
        }
        return valid;
    }

    public final int computeHash(final DerivedState derivedSnapshotState, final ScopeBase scopeBase) {
        final ObjectIntTable values;
        synchronized (ClockSource.LOCK) {
            values = this.values;
        }
        // A record with no dependencies hashes to the starting constant 7 without notifying any
        // listener.
        if (values.size == 0) {
            return 7;
        }
        final ObserverList observers = RuntimeHelpers.getSharedStore();
        final Object[] started = observers.items;
        final int startedCount = observers.size;
        // Listeners are told that reading has started. The finally block notifies them that it is
        // done even if recalculating a dependency throws.
        for (int i = 0; i < startedCount; i++) {
            ((DerivedStateListener)started[i]).onStart();
        }
        int hashCode = 7;
        try {
            final Object[] keys = values.keys;
            final int[] counts = values.values;
            final long[] metadata = values.metadata;
            // Each metadata word holds eight one-byte slot controls.
            final int last = metadata.length - 2;
            if (last >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // Skip groups of eight slots that hold no entries
                    if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                        // For every group before the last this gives 8 slots, because group - last
                        // is negative and the inverted sign bit shifts to 0. For the last group,
                        // ~0 >>> 31 is 1, so it scans 7 slots and then the loop stops.
                        final int slots = 8 - (~(group - last) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                            // A control byte below 128, high bit clear, marks an occupied slot
                            // whose key and count sit at index group * 8 + slot.
                            if ((word & 0xFFL) < 128L) {
                                final int index = (group << 3) + slot;
                                final StateHolder stateObject = (StateHolder)keys[index];
                                // Only entries with a count of exactly 1 contribute to the hash.
                                if (counts[index] == 1) {
                                    final Prototype record;
                                    if (stateObject instanceof DerivedState) {
                                        final DerivedState derivedState = (DerivedState)stateObject;
                                        // Derived dependencies are recalculated first, so their
                                        // current record is the one hashed.
                                        final SnapshotStateRecord snapshotStateRecord = (SnapshotStateRecord)ClockSource.currentRecord(derivedState.state, scopeBase);
                                        record = derivedState.recalculate(snapshotStateRecord, scopeBase, false, derivedState.source);
                                    } else {
                                        record = ClockSource.currentRecord(stateObject.snapshot(), scopeBase);
                                    }
                                    // The hash mixes the record's identity with its position
                                    // folded from 64 to 32 bits, so a different record object or a
                                    // different position changes the hash.
                                    hashCode = (hashCode * 31 + System.identityHashCode(record)) * 31;
                                    final long snapshotId = record.position;
                                    hashCode = hashCode + (int)(snapshotId ^ snapshotId >>> 32);
                                }
                            }
                            word >>= 8;
                        }
                        if (slots != 8) {
                            break;
                        }
                    }
                    if (group == last) {
                        break;
                    }
                    ++group;
                }
            }
        } finally {
            final Object[] finished = observers.items;
            final int finishedCount = observers.size;
            for (int i = 0; i < finishedCount; i++) {
                ((DerivedStateListener)finished[i]).onDone();
            }
        }
        return hashCode;
    }
}
