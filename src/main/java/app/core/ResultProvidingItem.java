/*
 * Parcelable link item carrying a payload string, with type "result_providing". Its icon and
 * section come from UiHelpers6. Only the payload decides equality and is written to the parcel.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultProvidingItem implements Linkable {

    public static final Parcelable.Creator<ResultProvidingItem> CREATOR = new ParcelCreators(7);
    public final String payload;
    public final String resultKey;

    public ResultProvidingItem(String payload) {
        this.payload = payload;
        // Looked up once per instance from the result-providing deeplink type's value, so every
        // instance gets the key for that type, whatever its payload.
        this.resultKey = (String) ArrayUtils.getValue(DeeplinkType.RESULT_PROVIDING.value);
    }

    public final DisplayIcon getDisplayIcon() {
        return UiHelpers6.readFromBundle(this);
    }

    public final String getType() {
        return "result_providing";
    }

    public final int describeContents() {
        return 0;
    }

    public final String getResultKey() {
        return this.resultKey;
    }

    public final PageIdentifier getSection() {
        return UiHelpers6.fromKey(this);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultProvidingItem)) {
            return false;
        }
        // resultKey is ignored, so two items with the same payload are equal.
        return Intrinsics.areEqual(this.payload, ((ResultProvidingItem) obj).payload);
    }

    public final int hashCode() {
        return this.payload.hashCode();
    }

    /**
     * Only the payload is written; resultKey is not in the parcel.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.payload);
    }
}
