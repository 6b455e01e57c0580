/*
 * Wraps one int as a Parcelable: writeToParcel writes only that int, and equality and hash both
 * follow it.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntParcelable extends Image2 {
	/**
	 * CREATOR must read back exactly the single int written below.
	 */
	public static final Parcelable.Creator<IntParcelable> CREATOR = new IndexedParcelableCreator(28);
	public final int value;

	public IntParcelable(int value) {
		this.value = value;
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

		if (!(other instanceof IntParcelable)) {
			return false;
		}

		return this.value == ((IntParcelable) other).value;
	}

	@Override
	public final int hashCode() {
		// The value is its own hash, so 7 hashes to 7.
		return this.value;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		parcel.writeInt(this.value);
	}
}
