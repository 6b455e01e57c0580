/*
 * Holds a value computed from other snapshot state and caches it in snapshot records, together
 * with the set of state objects the calculation read. getValue reports itself to the current
 * snapshot's read observer, takes the record readable in that snapshot and hands it to
 * recalculate. recalculate either reuses the record while it still validates or runs the
 * calculation again and writes a fresh record. A thread-local nesting counter tracks how deeply
 * derived calculations are nested, and the shared calculation observers are told when each pass
 * starts and ends. state is the head of the record chain, which prependRecord replaces.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DerivedSnapshotState extends StateObjectBase implements ValueProvider {
    public final MutationPolicy policy;
    public final Function0 source;
    public SnapshotStateRecord state;

    public DerivedSnapshotState(Function0 calculation, MutationPolicy policy) {
        this.source = calculation;
        this.policy = policy;
        // The first record is stamped with the id of the snapshot that is current at construction.
        this.state = new SnapshotStateRecord(ClockSource.currentSnapshot().id());
    }

    @Override
    public final Object getValue() {
        Function1 observer = ClockSource.currentSnapshot().readObserver();
        if (observer != null) {
            observer.invoke(this);
        }
        ScopeBase snapshot = ClockSource.currentSnapshot();
        SnapshotStateRecord record = (SnapshotStateRecord) ClockSource.readable(this.state, snapshot);
        // Passing true makes a still-valid record replay its dependencies to the caller's read
        // observer, so whoever reads this value also observes what it depends on.
        return recalculate(record, snapshot, true, this.source).cachedValue;
    }

    @Override
    public final Prototype firstRecord() {
        return this.state;
    }

    public final SnapshotStateRecord recalculate(SnapshotStateRecord record, ScopeBase snapshot, boolean forceDependencyReads, Function0 calculation) {
        SnapshotStateRecord result = record;
        // A record that validates is returned unchanged; the calculation runs only when validation
        // fails.
        if (record.validate(this, snapshot)) {
            if (forceDependencyReads) {
                ObserverStackHolder observers = CommonUtilsKt.getSharedStore();
                Object[] observerItems = observers.items;
                int observerCount = observers.size;
                for (int index = 0; index < observerCount; index++) {
                    ((StateCalculationObserver) observerItems[index]).onStart();
                }
                try {
                    // report every recorded dependency to the snapshot's read observer
                    PlaceholderSubgraph dependencies = record.values;
                    ThreadLocalValue nestingLocal = CalculationNesting.counter;
                    NestingCounter counter = (NestingCounter) nestingLocal.get();
                    // The counter is created lazily for each thread and stored, so that nested
                    // calculations on the same thread share it.
                    if (counter == null) {
                        counter = new NestingCounter();
                        nestingLocal.set(counter);
                    }
                    int baseLevel = counter.level;
                    Object[] keys = dependencies.keys;
                    int[] levels = dependencies.values;
                    long[] metadata = dependencies.metadata;
                    // lastGroup is the index of the last metadata word scanned; when the array has
                    // fewer than two words, nothing is scanned.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // groups without any occupied slot are skipped
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // Groups before lastGroup scan all 8 slots, and lastGroup scans 7.
                                // With lastGroup 1, group 0 gives ~(-1) >>> 31 = 0, so 8 slots;
                                // group 1 gives ~0 >>> 31 = 1, so 7 slots.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // a control byte below 0x80 marks an occupied slot
                                    if ((slots & 0xffL) < 128L) {
                                        // A slot's index into keys and levels is group * 8 + slot.
                                        int entry = (group << 3) + slot;
                                        Object key = keys[entry];
                                        int level = levels[entry];
                                        SnapshotObject dependency = (SnapshotObject) key;
                                        // Each dependency is reported with the nesting level set
                                        // to the caller's base plus the level recorded for it; the
                                        // base is restored once the scan ends.
                                        counter.level = baseLevel + level;
                                        Function1 readObserver = snapshot.readObserver();
                                        if (readObserver != null) {
                                            readObserver.invoke(dependency);
                                        }
                                    }
                                    // Shifts the next slot's control byte into the low eight bits.
                                    slots >>= 8;
                                }
                                // Only lastGroup has fewer than 8 slots, so finishing it ends the
                                // scan.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    counter.level = baseLevel;
                } finally {
                    // Observers get onDone even when reporting throws, which pairs it with every
                    // onStart.
                    Object[] doneItems = observers.items;
                    int doneCount = observers.size;
                    for (int index = 0; index < doneCount; index++) {
                        ((StateCalculationObserver) doneItems[index]).onDone();
                    }
                }
            }
            return record;
        }
        // A new dependency map collects whatever this run of the calculation reads.
        PlaceholderSubgraph newDependencies = new PlaceholderSubgraph();
        ThreadLocalValue nestingLocal = CalculationNesting.counter;
        NestingCounter counter = (NestingCounter) nestingLocal.get();
        if (counter == null) {
            counter = new NestingCounter();
            nestingLocal.set(counter);
        }
        int baseLevel = counter.level;
        ObserverStackHolder observers = CommonUtilsKt.getSharedStore();
        Object[] observerItems = observers.items;
        int observerCount = observers.size;
        for (int index = 0; index < observerCount; index++) {
            ((StateCalculationObserver) observerItems[index]).onStart();
        }
        // The calculation runs one level deeper than its caller, so a derived state read inside it
        // sees a level above the base.
        int nestedLevel = baseLevel + 1;
        Object newValue;
        try {
            counter.level = nestedLevel;
            // The recorder is given this state, the counter, the new dependency map and the base
            // level, and the calculation then runs through ProcessingHelper.withSnapshot with it.
            ReadRecorder reader = new ReadRecorder(0);
            reader.derivedState = this;
            reader.counter = counter;
            reader.dependencies = newDependencies;
            reader.baseLevel = baseLevel;
            newValue = ProcessingHelper.withSnapshot(reader, calculation);
            counter.level = baseLevel;
        } finally {
            Object[] doneItems = observers.items;
            int doneCount = observers.size;
            for (int index = 0; index < doneCount; index++) {
                ((StateCalculationObserver) doneItems[index]).onDone();
            }
        }
        Object lock = ClockSource.lock;
        synchronized (lock) {
            ScopeBase current = ClockSource.currentSnapshot();
            Object cachedValue = record.cachedValue;
            // If an earlier value exists and the policy calls the new value equivalent, the old
            // value is kept and only the dependency set and hash are refreshed in place. With no
            // policy, every recalculation writes a new record.
            if (cachedValue != SnapshotStateRecord.UNSET_VALUE && this.policy != null && this.policy.equivalent(newValue, cachedValue)) {
                record.values = newDependencies;
                record.cachedHash = record.computeHash(this, current);
            } else {
                SnapshotStateRecord previousState = this.state;
                Prototype writable;
                synchronized (lock) {
                    // Otherwise a writable record is obtained, copies the previous head and is
                    // stamped with the current snapshot id; the new dependencies, hash and value
                    // are stored on it after that.
                    writable = ClockSource.newOverwritableRecord(previousState, this);
                    writable.assign(previousState);
                    writable.position = current.id();
                }
                result = (SnapshotStateRecord) writable;
                result.values = newDependencies;
                result.cachedHash = result.computeHash(this, current);
                result.cachedValue = newValue;
            }
        }
        NestingCounter currentCounter = (NestingCounter) CalculationNesting.counter.get();
        // Only when the outermost calculation has finished (level 0) is the snapshot told that
        // objects are initialized, and the result stamped with the snapshot id and write count.
        if (currentCounter != null && currentCounter.level == 0) {
            ClockSource.currentSnapshot().notifyObjectsInitialized();
            synchronized (lock) {
                ScopeBase current = ClockSource.currentSnapshot();
                result.snapshotId = current.id();
                result.invalidationCount = current.writeCount();
            }
            return result;
        }
        return result;
    }

    public final SnapshotStateRecord getCurrentRecord() {
        final ScopeBase snapshot = ClockSource.currentSnapshot();
        // Unlike getValue, this does not replay dependencies to a read observer when the record is
        // still valid.
        return this.recalculate((SnapshotStateRecord) ClockSource.readable(this.state, snapshot), snapshot, false, this.source);
    }

    @Override
    public final void prependRecord(Prototype record) {
        this.state = (SnapshotStateRecord) record;
    }

    @Override
    public final String toString() {
        SnapshotStateRecord record = (SnapshotStateRecord) ClockSource.current(this.state);
        StringBuilder builder = new StringBuilder("DerivedState(value=");
        SnapshotStateRecord current = (SnapshotStateRecord) ClockSource.current(this.state);
        // A record that no longer validates prints "<Not calculated>" instead of a stale value;
        // the identity hash code follows.
        return builder.append(current.validate(this, ClockSource.currentSnapshot()) ? String.valueOf(current.cachedValue) : "<Not calculated>").append(")@")
                .append(hashCode()).toString();
    }
}
