/*
 * An error status item: it passes R.string.episode_status_error, R.attr.baseTextNegative and its
 * message to StatusView. Equality, hash and the parcel all use only errorMessage.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import fm.anchor.android.R;

public final class ErrorItem extends StatusView {
    public static final Parcelable.Creator<ErrorItem> CREATOR = new FeedItemCreator(29);
    public final String errorMessage;

    public ErrorItem() {
        // The no-argument form stores an empty message.
        this("");
    }

    public ErrorItem(String str) {
        super(R.string.episode_status_error, R.attr.baseTextNegative, str, "", 0.0d);
        this.errorMessage = str;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorItem)) {
            return false;
        }
        ErrorItem errorItem = (ErrorItem) obj;
        // Intrinsics.areEqual treats two null messages as equal instead of throwing.
        if (!Intrinsics.areEqual(this.errorMessage, errorItem.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.errorMessage.hashCode();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Only the message is written, the same single field that equals compares.
        parcel.writeString(this.errorMessage);
    }
}
