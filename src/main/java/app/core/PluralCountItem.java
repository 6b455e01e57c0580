/*
 * An option item that holds a format template and a count, passed to its base together with the
 * label "episodes_in_subs". Two items are equal when their template and count match, and only
 * those two values are written to a parcel.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class PluralCountItem extends AbstractOptionBase {
    public static final Parcelable.Creator<PluralCountItem> CREATOR = new ParcelFactory(9);
    public final int count;
    public final String template;

    public PluralCountItem(String template, int count) {
        // The template is formatted with an empty argument array, so it may only hold specifiers
        // that take no argument. For example, %% becomes %, while a %d would throw
        // MissingFormatArgumentException.
        super(String.format(template, Arrays.copyOf(new Object[0], 0)), count, null, "episodes_in_subs", 396);
        this.template = template;
        this.count = count;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PluralCountItem)) {
            return false;
        }
        PluralCountItem pluralCountItem = (PluralCountItem) obj;
        return Intrinsics.areEqual(this.template, pluralCountItem.template) && this.count == pluralCountItem.count;
    }

    @Override
    public final int hashCode() {
        // Uses only template and count, matching equals.
        return (this.template.hashCode() * 31) + this.count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The template is written before the count, so a reader must take them back in that order.
        parcel.writeString(this.template);
        parcel.writeInt(this.count);
    }
}
