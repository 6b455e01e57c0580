/*
 * Snapshot-aware mutable state cell whose value lives in a linked chain of records starting at
 * head. Reads and writes go through ClockSource, which selects the record for the current
 * snapshot. A write is skipped when the policy judges the new value equivalent. Otherwise it
 * overwrites a record under ClockSource.lock and then notifies of the change. The policy also
 * decides merges, and it is encoded as 0, 1 or 2 when parcelled.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.os.Parcel;
import android.os.Parcelable;

public final class SnapshotMutableState extends StateBase implements Parcelable, ObservableState {
    public static final Parcelable.Creator<SnapshotMutableState> CREATOR = new MutableStateCreator(0);
    public final SnapshotMutationPolicy policy;
    public SnapshotStateCreator head;

    public SnapshotMutableState(Object obj, SnapshotMutationPolicy snapshotMutationPolicy) {
        this.policy = snapshotMutationPolicy;
        Snapshot currentSnapshot = ClockSource.currentSnapshot();
        // The first record is tagged with the current snapshot's id.
        SnapshotStateCreator snapshotStateCreator = new SnapshotStateCreator(currentSnapshot.getId(), obj);
        // Inside a non-global snapshot, a second record tagged 1 with the same value is chained
        // behind it.
        if (!(currentSnapshot instanceof GlobalSnapshot)) {
            snapshotStateCreator.next = new SnapshotStateCreator(1, obj);
        }
        this.head = snapshotStateCreator;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final SnapshotMutationPolicy getPolicy() {
        return this.policy;
    }

    @Override
    public final Object getValue() {
        // readableRecord walks the chain from head with this state and returns the record to read,
        // and that record's value is the result.
        return ((SnapshotStateCreator) ClockSource.readableRecord(this.head, this)).value;
    }

    @Override
    public final String toString() {
        // The value shown comes from currentRecord, not from the readableRecord path that getValue
        // uses.
        return "MutableState(value=" + ((SnapshotStateCreator) ClockSource.currentRecord(this.head)).value + ")@" + hashCode();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The parcel holds the value first, then an int code for the policy. The incoming flags
        // variable i is reused for that code, so the flags never reach the parcel.
        parcel.writeValue(getValue());
        Dispatcher2 dispatcher2 = Dispatcher2.KIND_28;
        SnapshotMutationPolicy snapshotMutationPolicy = this.policy;
        if (Intrinsics.areEqual(snapshotMutationPolicy, dispatcher2)) {
            i = 0;
        } else if (Intrinsics.areEqual(snapshotMutationPolicy, EmptyMessage.DEFAULT)) {
            i = 1;
        } else if (Intrinsics.areEqual(snapshotMutationPolicy, VariantHandler.KIND_5)) {
            i = 2;
        } else {
            // Any other policy throws, after the value has already been written to the parcel.
            throw new IllegalStateException("Only known types of MutableState's SnapshotMutationPolicy are supported");
        }
        parcel.writeInt(i);
    }

    @Override
    public final Prototype getFirstRecord() {
        return this.head;
    }

    @Override
    public final void setFirstRecord(Prototype prototype) {
        this.head = (SnapshotStateCreator) prototype;
    }

    @Override
    public final Prototype merge(Prototype prototype, Prototype prototype2, Prototype prototype3) {
        SnapshotStateCreator snapshotStateCreator = (SnapshotStateCreator) prototype;
        SnapshotStateCreator snapshotStateCreator2 = (SnapshotStateCreator) prototype2;
        SnapshotStateCreator snapshotStateCreator3 = (SnapshotStateCreator) prototype3;
        Object obj = snapshotStateCreator2.value;
        Object obj2 = snapshotStateCreator3.value;
        // The first record is not read. The second is kept when its value is equivalent to the
        // third's under the policy, and otherwise the result is null.
        if (this.policy.equivalent(obj, obj2)) {
            return prototype2;
        }
        return null;
    }

    @Override
    public final void setValue(Object obj) {
        SnapshotStateCreator snapshotStateCreator = (SnapshotStateCreator) ClockSource.currentRecord(this.head);
        // An equivalent value changes nothing and sends no notification, for example setting the
        // same value again under an equality policy.
        if (!this.policy.equivalent(snapshotStateCreator.value, obj)) {
            SnapshotStateCreator snapshotStateCreator2 = this.head;
            Snapshot currentSnapshot;
            // The snapshot lookup, the record overwrite and the value assignment happen together
            // under ClockSource.lock. Notification runs after the lock is released, using the
            // snapshot captured inside it.
            synchronized (ClockSource.lock) {
                currentSnapshot = ClockSource.currentSnapshot();
                SnapshotStateCreator snapshotStateCreator3 = (SnapshotStateCreator) ClockSource.overwriteRecord(snapshotStateCreator2, this, currentSnapshot, snapshotStateCreator);
                snapshotStateCreator3.value = obj;
            }
            ClockSource.notifyChanged(currentSnapshot, this);
        }
    }

    @Override
    public final Object readValue() {
        return getValue();
    }

    @Override
    public final Function1 asStateSetter() {
        // Each call returns a new StateSetter built with 5, with its state field pointed at this
        // cell.
        StateSetter stateSetter = new StateSetter(5);
        stateSetter.state = this;
        return stateSetter;
    }
}
