/*
 * Value holding an int type and a nullable UUID, compared by both fields and writable to a Parcel.
 * The parcel receives the int first and then the UUID as a Serializable, so reading code must
 * consume them in that order. CREATOR is the creator Android looks up when unparcelling.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

public final class ParcelableUuidPair extends DefaultTypeHolder {
    public static final Parcelable.Creator<ParcelableUuidPair> CREATOR = new ParcelCreator2(20);
    public final int type;
    public final UUID uuid;

    public ParcelableUuidPair(int type, UUID uuid) {
        this.type = type;
        this.uuid = uuid;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParcelableUuidPair)) {
            return false;
        }
        ParcelableUuidPair other = (ParcelableUuidPair) obj;
        if (this.type != other.type) {
            return false;
        }
        return Intrinsics.areEqual(this.uuid, other.uuid);
    }

    public final int hashCode() {
        // A null UUID contributes 0, which matches equals treating two null UUIDs as equal.
        return (this.uuid == null ? 0 : this.uuid.hashCode()) + (this.type * 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.type);
        parcel.writeSerializable(this.uuid);
    }
}
