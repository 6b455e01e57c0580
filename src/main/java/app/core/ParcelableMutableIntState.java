/*
 * Snapshot-aware mutable int state that can be written to a Parcel. Values live in a chain of
 * IntRecord entries headed by record. Reads go through ClockSource.readable for the current
 * snapshot. Writes find or make a writable record under ClockSource.lock and then report the
 * write. Concurrent changes merge only when both sides hold the same int.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableIntState extends SnapshotStateBase implements Parcelable, RecordHolder, MutableState, ValueProvider {
    public static final Parcelable.Creator<ParcelableMutableIntState> CREATOR;
    public IntRecord record;

    static {
        CREATOR = new StateCreator(28);
    }

    public ParcelableMutableIntState(int value) {
        SnapshotHandle snapshot = ClockSource.currentSnapshot();
        IntRecord head = new IntRecord(snapshot.getId(), value);
        // Outside the root snapshot, a second record with id 1 and the same value is chained after
        // the head.
        if(!(snapshot instanceof RootSnapshot)) {
            head.next = new IntRecord(1, value);
        }

        this.record = head;
    }

    @Override
    public final Prototype mergeRecords(Prototype previous, Prototype current, Prototype applied) {
        IntRecord currentRecord = (IntRecord)current;
        IntRecord appliedRecord = (IntRecord)applied;
        // Records holding the same value merge to the current one; otherwise there is a conflict.
        if(currentRecord.value == appliedRecord.value) {
            return current;
        }

        return null;
    }

    @Override
    public final Function1 valueSetter() {
        StateLambda setter = new StateLambda(3);
        setter.target = this;
        return setter;
    }

    @Override
    public final MutationPolicy getPolicy() {
        return EmptyMessage.DEFAULT_POLICY;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object currentValue() {
        return this.getIntValue();
    }

    @Override
    public final Object getValue() {
        return this.getIntValue();
    }

    @Override
    public final Prototype firstRecord() {
        return this.record;
    }

    public final int getIntValue() {
        // getValue and currentValue box this result; this method returns the primitive value read
        // for the current snapshot.
        return ((IntRecord)ClockSource.readable(this.record, this)).value;
    }

    @Override
    public final void setValue(Object value) {
        this.setIntValue((((Number)value).intValue()));
    }

    @Override
    public final String toString() {
        return "MutableIntState(value=" + ((IntRecord)ClockSource.current(this.record)).value + ")@" + this.hashCode();
    }

    public final void setIntValue(int value) {
        IntRecord current = (IntRecord)ClockSource.current(this.record);
        // Writing the value already held is skipped, so no record is made and no write is
        // reported.
        if(current.value != value) {
            IntRecord head = this.record;
            SnapshotHandle snapshot;
            // The snapshot is taken under the lock so that it matches the record being written;
            // the write is reported only after the lock is released.
            synchronized(ClockSource.lock) {
                snapshot = ClockSource.currentSnapshot();
                ((IntRecord)ClockSource.writableRecord(head, this, snapshot, current)).value = value;
            }
            ClockSource.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the value visible in the current snapshot is written, as a single int.
        parcel.writeInt(this.getIntValue());
    }

    @Override
    public final void assignRecord(Prototype record) {
        // Replaces the head of the record chain.
        this.record = (IntRecord)record;
    }
}
