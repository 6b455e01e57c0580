/*
 * Parcelable event for the s4p/monetize channel, built from one string value that also serves as
 * its source. Equality, hashing and parceling use only that value, while details and category are
 * delegated to UiHelpers6.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class MonetizeEvent implements Subscriber {
    public static final Parcelable.Creator<MonetizeEvent> CREATOR = new ParcelCreator(26);
    public final String value;
    public final String channel;
    public final String source;

    public MonetizeEvent(String value) {
        this.value = value;
        PageIdentifier priority = PageIdentifier.AAA_CON;
        // The channel is fixed for every instance and source mirrors value, so neither needs to be
        // parceled.
        this.channel = "s4p/monetize";
        this.source = value;
    }

    @Override
    public final DetailsSpec toDetails() {
        return UiHelpers6.readFromBundle(this);
    }

    @Override
    public final PageIdentifier getCategory() {
        return UiHelpers6.fromKey(this);
    }

    @Override
    public final String getChannel() {
        return this.channel;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getSource() {
        return this.source;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MonetizeEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ((MonetizeEvent) obj).value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // value must be non-null to hash, although equals tolerates null.
        return this.value.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writing value alone is enough to rebuild an equal event, since equality depends on value
        // only.
        parcel.writeString(this.value);
    }
}
