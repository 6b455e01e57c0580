/*
 * An immutable record that can be written to a Parcel and compares by value across all eleven
 * fields. equals, hashCode and writeToParcel walk the fields in the same order, and the static
 * CREATOR supplies the Parcelable read side.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public final class ParcelableRecord2 implements Parcelable {

    public final String id;
    public final String name;
    public final String url;
    public final Date createdAt;
    public final int count;
    public final Integer rating;
    public final String label;
    public final boolean featured;
    public final boolean hidden;
    public final OwnerInfo owner;
    public final KindInfo kind;
    public static final Parcelable.Creator<ParcelableRecord2> CREATOR = new ModelCreator(14);

    /**
     * The second parameter is stored in name and the seventh in label, so call sites must pass
     * them in that order.
     */
    public ParcelableRecord2(String id3, String label11, String url16, Date createdAt17, int count, Integer rating, String name, boolean featured4, boolean hidden5, OwnerInfo owner6, KindInfo kind7) {
        this.id = id3;
        this.name = label11;
        this.url = url16;
        this.createdAt = createdAt17;
        this.count = count;
        this.rating = rating;
        this.label = name;
        this.featured = featured4;
        this.hidden = hidden5;
        this.owner = owner6;
        this.kind = kind7;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParcelableRecord2)) {
            return false;
        }
        ParcelableRecord2 otherParcel = (ParcelableRecord2) other;
        if (!Intrinsics.areEqual(this.id, otherParcel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, otherParcel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, otherParcel.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, otherParcel.createdAt)) {
            return false;
        }
        if (this.count != otherParcel.count) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rating, otherParcel.rating)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, otherParcel.label)) {
            return false;
        }
        if (this.featured != otherParcel.featured) {
            return false;
        }
        if (this.hidden != otherParcel.hidden) {
            return false;
        }
        // owner and kind are compared by reference, not with equals.
        if (this.owner != otherParcel.owner) {
            return false;
        }
        return this.kind == otherParcel.kind;
    }

    @Override
    public final int hashCode() {
        // A 31-based hash over each field in order. Nullable createdAt and rating add 0 when null,
        // while id, owner and kind are dereferenced and must be non-null. name, url and label go
        // through MiscHelpers.hashString.
        int unrollHashes = this.id.hashCode() * 31;
        unrollHashes = MiscHelpers.hashString(this.name, unrollHashes, 31);
        unrollHashes = MiscHelpers.hashString(this.url, unrollHashes, 31);
        Date created = this.createdAt;
        int combined = created == null ? 0 : created.hashCode();
        unrollHashes = ((unrollHashes + combined) * 31 + this.count) * 31;
        Integer ratingValue = this.rating;
        int ratingHash = 0;
        if (ratingValue != null) {
            ratingHash = ratingValue.hashCode();
        }

        unrollHashes = (unrollHashes + ratingHash) * 31;
        unrollHashes = MiscHelpers.hashString(this.label, unrollHashes, 31);
        // Booleans contribute 1231 for true and 1237 for false, the values Boolean.hashCode uses;
        // for example, featured true adds 1231 before the next multiply by 31.
        combined = unrollHashes + (this.featured ? 1231 : 1237);
        combined = (combined * 31 + (this.hidden ? 1231 : 1237)) * 31;
        return (combined + this.owner.hashCode()) * 31 + this.kind.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.url);
        // Date is written with writeSerializable, so the reader must use the matching serializable
        // read.
        dest.writeSerializable(this.createdAt);
        dest.writeInt(this.count);
        Integer tr = this.rating;
        int ratingValue;
        // Nullable rating is encoded with a presence int: null writes a single 0, while a value
        // writes 1 followed by the value, so rating 4 becomes 1 then 4.
        if (tr == null) {
            ratingValue = 0;
        } else {
            dest.writeInt(1);
            ratingValue = tr;
        }

        dest.writeInt(ratingValue);
        dest.writeString(this.label);
        // Booleans are stored as ints 1 and 0, and owner and kind then append their own parcel
        // data.
        dest.writeInt(this.featured ? 1 : 0);
        dest.writeInt(this.hidden ? 1 : 0);
        this.owner.writeToParcel(dest, i);
        this.kind.writeToParcel(dest, i);
    }
}
