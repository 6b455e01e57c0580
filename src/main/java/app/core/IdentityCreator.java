package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** The Parcelable.Creator that ParcelableIdentity names (kind 5): reads its fields back in the order its writeToParcel writes them. */
public final class IdentityCreator implements Parcelable.Creator {
    public final int kind;

    public IdentityCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (this.kind == 5) {
            // Written as name, tag, enabled, priority, revision; the constructor takes priority, enabled, name, revision, tag.
            String name = parcel.readString();
            String tag = parcel.readString();
            boolean enabled = parcel.readInt() != 0;
            int priority = parcel.readInt();
            return new ParcelableIdentity(priority, enabled, name, parcel.readInt(), tag);
        }
        // The other kinds' classes are in no compiled file.
        throw new IllegalArgumentException("IdentityCreator kind " + this.kind);
    }

    @Override
    public final Object[] newArray(int size) {
        if (this.kind == 5) {
            return new ParcelableIdentity[size];
        }
        throw new IllegalArgumentException("IdentityCreator kind " + this.kind);
    }
}
