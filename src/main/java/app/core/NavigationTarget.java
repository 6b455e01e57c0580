/*
 * Parcelable value object pairing a filter type, a string value and a navigation mode. equals and
 * hashCode cover all three fields. writeToParcel flattens the two enums to their constant names,
 * one on each side of the string.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class NavigationTarget implements Parcelable {
    public static final Parcelable.Creator<NavigationTarget> CREATOR = new NavigationTargetCreator(0);
    public final FilterType filterType;
    public final String value;
    public final CoverSaveMode navigationMode;

    public NavigationTarget(FilterType filterType, String value, CoverSaveMode navigationMode) {
        this.filterType = filterType;
        this.value = value;
        this.navigationMode = navigationMode;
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
        if (!(obj instanceof NavigationTarget)) {
            return false;
        }
        NavigationTarget navigationTarget = (NavigationTarget) obj;
        // Enums compare by identity, and value compares through areEqual, so two null values count
        // as equal.
        if (this.filterType == navigationTarget.filterType && Intrinsics.areEqual(this.value, navigationTarget.value) && this.navigationMode == navigationTarget.navigationMode) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from filterType's hash times 31, folds in value, then adds navigationMode's hash;
        // both enums are dereferenced, so neither may be null.
        return this.navigationMode.hashCode() + MiscHelpers.hashString(this.value, this.filterType.hashCode() * 31, 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes three strings in fixed order, filterType name, value, navigationMode name; the
        // reading side must take them in the same order, and renaming an enum constant changes the
        // stored form.
        parcel.writeString(this.filterType.name());
        parcel.writeString(this.value);
        parcel.writeString(this.navigationMode.name());
    }
}
