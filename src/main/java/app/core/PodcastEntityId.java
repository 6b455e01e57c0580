/*
 * Identifies a podcast by its id string; the type is always "s4p/podcast" and the value is the id
 * itself. Equality, hashing and parceling use only the id, while the URI and priority come from
 * UiHelpers6 given this object.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class PodcastEntityId implements Subscriber, Identifiable {
  public static final Parcelable.Creator<PodcastEntityId> CREATOR = new ModelCreator2(22);
  public final String id;
  public final String type;
  public final String value;

  public PodcastEntityId(String id) {
    super();
    this.id = id;
    PageIdentifier priority = PageIdentifier.AAA_CON;
    this.type = "s4p/podcast";
    this.value = id;
  }

  @Override
  public EntityUri toUri() {
    return UiHelpers6.toUri(this);
  }

  @Override
  public PageIdentifier getPriority() {
    return UiHelpers6.getPriority(this);
  }

  @Override
  public String getType() {
    return this.type;
  }

  public int describeContents() {
    return 0;
  }

  @Override
  public String getValue() {
    return this.value;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof PodcastEntityId)) {
      return false;
    } else if(
!Intrinsics.areEqual(this.id, ((PodcastEntityId)other).id)) {
      return false;
    }

    return true;
  }

  public int hashCode() {
    // Throws on a null id, while equals treats two null ids as equal.
    return this.id.hashCode();
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Only the id is written, since type and value are set from it in the constructor.
    parcel.writeString(this.id);
  }
}
