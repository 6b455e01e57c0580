/*
 * Immutable Parcelable row holding a label, a numeric earnings type and an enabled flag. Equality
 * and hashing cover all three fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class EarningsItem implements Parcelable {
    public static final Parcelable.Creator<EarningsItem> CREATOR = new ParcelCreator7(5);
    public final String label;
    public final int type;
    public final boolean enabled;

    public EarningsItem(String label, int type, boolean enabled) {
        this.label = label;
        this.type = type;
        this.enabled = enabled;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof EarningsItem) && Intrinsics.areEqual(this.label, ((EarningsItem) obj).label) && this.type == ((EarningsItem) obj).type && this.enabled == ((EarningsItem) obj).enabled;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. One of them is
        // added to a hash built from the label and the type.
        return (this.enabled ? 1231 : 1237) + BitUtils.hashStep(this.label.hashCode() * 31, 31, this.type);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        // The type is written as a name, not as an int. Types 1, 2 and 3 map to fixed strings. Any
        // other value reaches throw null, which raises a NullPointerException after only the label
        // has been written.
        String typeName;
        if (this.type == 1) {
            typeName = "SUBSCRIPTION_EARNINGS";
        } else if (this.type == 2) {
            typeName = "AUTOMATED_ADS_EARNINGS";
        } else if (this.type == 3) {
            typeName = "UNKNOWN";
        } else {
            throw null;
        }
        dest.writeString(typeName);
        dest.writeInt(this.enabled ? 1 : 0);
    }
}
