/*
 * Parcelable holder of a name, a priority and an enabled flag, with equality and hashing over all
 * three fields and its CREATOR supplied by ParcelFactory.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSetting extends ParcelableBase3 {
    public static final Parcelable.Creator<ParcelableSetting> CREATOR = new ParcelFactory(17);
    public final String name;
    public final int priority;
    public final boolean enabled;

    public ParcelableSetting(String name, int priority, boolean enabled) {
        super(name, priority, enabled);
        this.name = name;
        this.priority = priority;
        this.enabled = enabled;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParcelableSetting)) {
            return false;
        }
        ParcelableSetting other = (ParcelableSetting) o;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (this.priority != other.priority) {
            return false;
        }
        return this.enabled == other.enabled;
    }

    @Override
    public final int hashCode() {
        // The flag uses Boolean.hashCode's 1231/1237. For name "a" (97), priority 2 and enabled
        // true: (97 * 31 + 2) * 31 + 1231 = 94510. name.hashCode needs a non-null name, while
        // equals accepts null names through areEqual.
        int hash = this.name.hashCode() * 31;
        hash += this.priority;
        return hash * 31 + (this.enabled ? 1231 : 1237);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Fields go out as name, priority, then enabled as 1 or 0; whatever reads this parcel must
        // take them in that order.
        out.writeString(this.name);
        out.writeInt(this.priority);
        out.writeInt(this.enabled ? 1 : 0);
    }
}
