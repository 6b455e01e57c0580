package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** NavigationTarget's creator (kind 0): reads back the three strings writeToParcel writes, the enums by name. */
public final class NavigationTargetCreator implements Parcelable.Creator {
    public final int kind;

    public NavigationTargetCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new NavigationTarget(FilterType.valueOf(parcel.readString()), parcel.readString(), CoverSaveMode.valueOf(parcel.readString()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new NavigationTarget[size];
    }
}
