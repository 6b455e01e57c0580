/*
 * Immutable record of name, tag, enabled flag, priority and revision that is equal to another only
 * when all five match. It is written to a Parcel field by field, and CREATOR rebuilds instances
 * from that data.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableIdentity implements SavedStateItem {

  public final String name;
  public final String tag;
  public final boolean enabled;
  public final int priority;

  public final int revision;

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ParcelableIdentity)) {
      return false;
    }
    ParcelableIdentity otherType = (ParcelableIdentity) other;
    if (!Intrinsics.areEqual(this.name, otherType.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.tag, otherType.tag)) {
      return false;
    }
    if (this.enabled != otherType.enabled) {
      return false;
    }
    if (this.priority != otherType.priority) {
      return false;
    }
    if (this.revision != otherType.revision) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = name.hashCode() * 31;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    result = HashHelpers.hashWith(tag, result, 31) + (enabled ? 1231 : 1237);
    result = 31 * result + priority;
    result = 31 * result + revision;
    return result;
  }

  /**
   * Parameter order (priority, enabled, name, revision, tag) differs from the field and parcel
   * order, so positional calls must follow this signature.
   */
  public ParcelableIdentity(int priority, boolean enabled, String name, int revision, String tag) {
    this.name = name;
    this.tag = tag;
    this.enabled = enabled;
    this.priority = priority;
    this.revision = revision;
  }

  /**
   * Whatever reads the parcel must take the fields in the order writeToParcel writes them: name,
   * tag, enabled, priority, revision.
   */
  public static final Parcelable.Creator<ParcelableIdentity> CREATOR = new IdentityCreator(5);

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name);
    dest.writeString(tag);
    // The boolean is stored as an int, 1 for true and 0 for false.
    dest.writeInt(enabled ? 1 : 0);
    dest.writeInt(priority);
    dest.writeInt(revision);
  }
}
