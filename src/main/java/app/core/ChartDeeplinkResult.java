/*
 * Deep-link target for chart and milestone notifications. The constructor picks a fixed path from
 * the concrete payload type and sets one URI shared by every instance. Equality, hashing and
 * parceling use only the name and the payload. Origin and priority are computed by UiHelpers6 from
 * this object.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.NoWhenBranchMatchedException;

public final class ChartDeeplinkResult implements Linkable {

  public final String name;
  public final ChartDeeplinkPayload payload;
  public final String path;
  public final String uri;

  public ChartDeeplinkResult(String name, ChartDeeplinkPayload payload) {
    this.name = name;
    this.payload = payload;

    // Only three payload subtypes are accepted. Any other payload, null included, falls through to
    // the final branch and throws NoWhenBranchMatchedException, so an object never exists without
    // a path. For example, a MilestonePlays payload yields s4p/analytics/milestone/plays.
    String path;
    if (payload instanceof MilestonePlays) {
      PageIdentifier identifier = PageIdentifier.AAA_CON;
      path = "s4p/analytics/milestone/plays";
    } else if (payload instanceof ChartDeeplinkData) {
      PageIdentifier identifier = PageIdentifier.AAA_CON;
      path = "s4p/analytics/notification/charts";
    } else {
      if (!(payload instanceof MilestoneFollowers)) {
        throw new NoWhenBranchMatchedException();
      }
      PageIdentifier identifier = PageIdentifier.AAA_CON;
      path = "s4p/analytics/milestone/followers";
    }

    this.path = path;
    this.uri = "spotify:s4p:analytics-notifications";
  }

  @Override
  public final Origin getOrigin() {
    return UiHelpers6.toOrigin(this);
  }

  @Override
  public final PageIdentifier getPriority() {
    return UiHelpers6.toPriority(this);
  }

  @Override
  public final String getPath() {
    return this.path;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final String getUri() {
    return this.uri;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ChartDeeplinkResult)) {
      return false;
    }
    ChartDeeplinkResult other = (ChartDeeplinkResult) o;
    if (!Intrinsics.areEqual(this.name, other.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.payload, other.payload)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Both name and payload are dereferenced here, so both must be non-null for hashing. equals,
    // by contrast, compares them with the null-tolerant areEqual.
    int result = name.hashCode() * 31;
    return payload.hashCode() + result;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Path and uri are not written because they follow from the payload. Code that reads the
    // parcel must use the same name-then-payload order.
    dest.writeString(this.name);
    dest.writeParcelable(this.payload, flags);
  }

  public static final Parcelable.Creator<ChartDeeplinkResult> CREATOR = new ParcelCreators(12);
}
