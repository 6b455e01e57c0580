/*
 * Parcelable value made of an optional string and a flag. It has value equality, and its parcel
 * layout is the string followed by an int.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableValue2 implements Parcelable {

	/**
	 * Unmarshalling is delegated to IndexedParcelCreator, which has to read the string and then
	 * the int, in the order writeToParcel writes them.
	 */
	public static final Parcelable.Creator<ParcelableValue2> CREATOR = new IndexedParcelCreator(25);
	public final String text;
	public final boolean enabled;

	public ParcelableValue2(String text, boolean enabled) {
		this.text = text;
		this.enabled = enabled;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other)
			return true;

		if (!(other instanceof ParcelableValue2)) {
			return false;
		} else {
			ParcelableValue2 otherValue = (ParcelableValue2)other;
			if (!Intrinsics.areEqual(this.text, otherValue.text)) {
				return false;
			} else {
				return this.enabled == otherValue.enabled;
			}
		}
	}

	@Override
	public final int hashCode() {
		String value = this.text;
		int textHash;
		// A null text hashes as 0, matching equals, which treats two null texts as equal.
		if (value != null) {
			textHash = value.hashCode();
		} else {
			textHash = 0;
		}

		return textHash * 31 + (this.enabled ? 1231 : 1237);
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(this.text);
		// The flag is written as the int 1 for true or 0 for false, after the string.
		parcel.writeInt(this.enabled ? 1 : 0);
	}
}
