/*
 * A parcelable wrapper around one `ClipsEvent`. Equality, hashing and parcel writing all delegate
 * to the wrapped value, and a shared `StateParcelCreator` supplies the creator.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableValue3 extends ParcelableStateBase {
    public final ClipsEvent value;
    public static final Parcelable.Creator<ParcelableValue3> CREATOR;

    static {
        CREATOR = new StateParcelCreator(8);
    }

    public ParcelableValue3(ClipsEvent playable) {
        value = playable;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object object) {
        return this == object
                || (object instanceof ParcelableValue3
                && Intrinsics.areEqual(value, ((ParcelableValue3)object).value));
    }

    public final int hashCode() {
        // Delegating to the wrapped value keeps the hash consistent with `equals`, which compares
        // only that value.
        return value.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes nothing of its own, so the parcel's layout is exactly what
        // `ClipsEvent.writeToParcel` writes.
        value.writeToParcel(dest, flags);
    }
}
