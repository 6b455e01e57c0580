/*
 * A parcelable show entry made of an enabled flag, a type, a uri and a title. equals compares all
 * four fields. writeToParcel writes the flag as an int, then the type through its own
 * writeToParcel, then uri and then title; CREATOR has to read them back in that same order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ShowEntry implements Parcelable {
    public static final Parcelable.Creator<ShowEntry> CREATOR = new EntryParcelCreator(0);
    public final boolean enabled;
    public final ShowEntryType type;
    public final String uri;
    public final String title;

    public ShowEntry(boolean z, ShowEntryType showEntryType, String str, String str2) {
        this.enabled = z;
        this.type = showEntryType;
        this.uri = str;
        this.title = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowEntry)) {
            return false;
        }
        ShowEntry showEntry = (ShowEntry) obj;
        return this.enabled == showEntry.enabled && this.type == showEntry.type && Intrinsics.areEqual(this.uri, showEntry.uri) && Intrinsics.areEqual(this.title, showEntry.title);
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For example,
        // enabled true starts the hash at 1231 * 31 = 38161, before the type hash is added and the
        // sum is multiplied by 31.
        int hash = (((this.enabled ? 1231 : 1237) * 31) + this.type.hashCode()) * 31;
        int mixed = HashMixer.mix(this.uri, hash, 31);
        // title is added last, with no further multiply.
        return this.title.hashCode() + mixed;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The boolean goes in as the int 1 or 0.
        parcel.writeInt(this.enabled ? 1 : 0);
        // The type is written through its own writeToParcel, with the same flags passed on.
        this.type.writeToParcel(parcel, i);
        parcel.writeString(this.uri);
        parcel.writeString(this.title);
    }
}
