/*
 * Holds one float as snapshot-aware state, keeping its values in a chain of FloatRecord entries
 * managed through ClockSource, and can write the value to a Parcel. Reads go through
 * ClockSource.readable. Writes go through ClockSource.writable under ClockSource.lock and are
 * followed by a write notification, and mergeRecords settles conflicting applies.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFloatState extends RecordHolder implements Parcelable, MergeableState, MutableState, ValueProvider {
    public static final Parcelable.Creator<ParcelableFloatState> CREATOR = new StateCreator(27);
    public FloatRecord record;

    public ParcelableFloatState(float f) {
        StateSnapshot snapshot = ClockSource.currentSnapshot();
        FloatRecord firstRecord = new FloatRecord(f, snapshot.id());
        // Outside a RootSnapshot, a second record with the same value and id 1 is chained after
        // the record tagged with the current snapshot id.
        if(!(snapshot instanceof RootSnapshot)) {
            firstRecord.next = new FloatRecord(f, 1);
        }
        this.record = firstRecord;
    }

    @Override
    public final Prototype mergeRecords(Prototype previous, Prototype current, Prototype applied) {
        return ((FloatRecord)current).value == ((FloatRecord)applied).value ? current : null;
    }

    @Override
    public final ValueCallback changeCallback() {
        StateCallback callback = new StateCallback(2);
        callback.owner = this;
        return callback;
    }

    @Override
    public final ChangePolicy policy() {
        return EmptyMessage.policy;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object currentValue() {
        return this.readValue();
    }

    @Override
    public final Object getValue() {
        return this.readValue();
    }

    @Override
    public final Prototype firstRecord() {
        return this.record;
    }

    public final float readValue() {
        return ((FloatRecord)ClockSource.readable(this.record, this)).value;
    }

    @Override
    public final void setValue(Object value) {
        this.updateValue(((Number)value).floatValue());
    }

    @Override
    public final String toString() {
        return "MutableFloatState(value=" + ((FloatRecord)ClockSource.current(this.record)).value + ")@" + this.hashCode();
    }

    /**
     * Writing the value the state already holds does nothing, so no writable record is requested
     * and no write is reported.
     */
    public final void updateValue(float f) {
        FloatRecord currentRecord = (FloatRecord)ClockSource.current(this.record);
        if(currentRecord.value == f) {
            return;
        }
        FloatRecord firstRecord = this.record;
        StateSnapshot snapshot;
        // The writable record is obtained and assigned under ClockSource.lock, and notifyWrite
        // runs after the lock is released, using the snapshot read inside it.
        synchronized(ClockSource.lock) {
            snapshot = ClockSource.currentSnapshot();
            ((FloatRecord)ClockSource.writable(firstRecord, this, snapshot, currentRecord)).value = f;
        }
        ClockSource.notifyWrite(snapshot, this);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the current readable float goes into the parcel.
        parcel.writeFloat(this.readValue());
    }

    @Override
    public final void setFirstRecord(Prototype value) {
        this.record = (FloatRecord)value;
    }
}
