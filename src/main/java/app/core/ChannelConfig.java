/*
 * Immutable parcelable channel settings made of a list of parcelable items, an index, three
 * booleans and a coded visibility. equals and hashCode cover all six fields, so two configs with
 * equal item lists and equal scalars are interchangeable as map keys. writeToParcel flattens the
 * fields in a fixed order, and the shared CREATOR must read them back in that same order.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

public final class ChannelConfig implements ChannelSettings {
    /**
     * Reading goes through a shared creator built with kind 16, so its field order must match
     * writeToParcel below.
     */
    public static final Parcelable.Creator<ChannelConfig> CREATOR = new TypedParcelCreator(16);
    public final List items;
    public final int index;
    public final boolean enabled;
    public final boolean pinned;
    /**
     * Only 1, 2 and 3 can be written to a parcel; see writeToParcel.
     */
    public final int visibility;
    public final boolean autoPlay;

    public ChannelConfig(List items2, int index2, boolean enabled2, boolean pinned2, int visibility3, boolean autoPlay2) {
        this.items = items2;
        this.index = index2;
        this.enabled = enabled2;
        this.pinned = pinned2;
        this.visibility = visibility3;
        this.autoPlay = autoPlay2;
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
        if (!(obj instanceof ChannelConfig)) {
            return false;
        }
        ChannelConfig that = (ChannelConfig) obj;
        List v4 = that.items;
        if (!this.items.equals(v4)) {
            return false;
        }
        if (!(this.index == that.index && this.enabled == that.enabled && this.pinned == that.pinned && this.visibility == that.visibility && this.autoPlay == that.autoPlay)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in declaration order with multiplier 31, and booleans add 1231 or 1237,
        // the constants Boolean.hashCode uses. With an item-list hash of 0 and index 2, the
        // running value after this line is (0 * 31 + 2) * 31 = 62.
        int result = (this.items.hashCode() * 31 + this.index) * 31;
        int result1 = ((this.enabled ? 1231 : 1237) + result) * 31;
        int result2 = ((this.pinned ? 1231 : 1237) + result1) * 31;
        int result3 = HashUtils.mixInt(this.visibility, result2, 31);
        return (this.autoPlay ? 1231 : 1237) + result3;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        String name;
        // Items go first, each written with writeParcelable, so every element must be a Parcelable
        // or the cast throws ClassCastException.
        Iterator it = ParcelUtils.iterateForWrite(this.items, out);
        while (it.hasNext()) {
            out.writeParcelable((Parcelable) it.next(), flags);
        }
        out.writeInt(this.index);
        out.writeInt(this.enabled ? 1 : 0);
        out.writeInt(this.pinned ? 1 : 0);
        int i = this.visibility;
        // Visibility is stored by name rather than by number, so 2 is written as "ENABLED". Any
        // other value reaches throw null, which raises NullPointerException and leaves the parcel
        // partly written.
        if (i == 1) {
            name = "HIDDEN";
        } else if (i == 2) {
            name = "ENABLED";
        } else if (i == 3) {
            name = "DISABLED";
        } else {
            throw null;
        }
        out.writeString(name);
        out.writeInt(this.autoPlay ? 1 : 0);
    }
}
