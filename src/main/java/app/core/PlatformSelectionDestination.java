/*
 * Parcelable navigation destination for a platform-selection setup screen, carrying one enabled
 * flag plus a fixed path and URI. Route and feature are derived by UiHelpers6 from this object.
 * Equality and hash depend only on enabled, so any two instances with the same flag are
 * interchangeable. Only enabled is written to the parcel, as 1 or 0, because path and uri are
 * constants set in the constructor.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlatformSelectionDestination implements Linkable {
    public static final Parcelable.Creator<PlatformSelectionDestination> CREATOR = new DestinationCreator(7);
    public final boolean enabled;
    public final String path;
    public final String uri;

    public PlatformSelectionDestination(boolean z) {
        this.enabled = z;
        PageIdentifier pageIdentifier = PageIdentifier.AAA_CON;
        this.path = "s4p/setup-show/platform-selection";
        this.uri = "spotify:s4p:platform-selection";
    }

    @Override
    public final Route getRoute() {
        return UiHelpers6.toRoute(this);
    }

    @Override
    public final PageIdentifier getFeature() {
        return UiHelpers6.toFeature(this);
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
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformSelectionDestination)) {
            return false;
        }
        return this.enabled == ((PlatformSelectionDestination) obj).enabled;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        return this.enabled ? 1231 : 1237;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.enabled ? 1 : 0);
    }
}
