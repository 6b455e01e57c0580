package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A page state of an id and its model, as CreatorFactory24 (kind 7) reads it back: the id, then
 * the model as a parcelable. UpdateInit starts a loop from it.
 */
public final class UpdateState implements Parcelable {
    public static final Parcelable.Creator<UpdateState> CREATOR = new CreatorFactory24(7);
    public final String id;
    public final AbstractParcelable2 model;

    public UpdateState(String id, AbstractParcelable2 model) {
        this.id = id;
        this.model = model;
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
        if (!(obj instanceof UpdateState)) {
            return false;
        }
        UpdateState other = (UpdateState) obj;
        return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.model, other.model);
    }

    @Override
    public final int hashCode() {
        return this.model.hashCode() + this.id.hashCode() * 31;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeParcelable(this.model, flags);
    }
}
