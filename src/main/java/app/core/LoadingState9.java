/*
 * Represents a stateless "Loading" value as a parcelable singleton. Every instance equals every
 * other and all share a fixed hash. writeToParcel writes a single int, and reading is handled by
 * the shared TypedParcelCreator.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class LoadingState9 extends ParcelableValue4 {

  public static final Parcelable.Creator<LoadingState9> CREATOR;

  public static final LoadingState9 INSTANCE = new LoadingState9();

  static {
    CREATOR = new TypedParcelCreator(10);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof LoadingState9)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return -532175877;
  }

  @Override
  public String toString() {
    return "Loading";
  }

  @Override
  public void writeToParcel(final Parcel parcel, final int flags) {
    parcel.writeInt(1);
  }
}
