/*
 * Singleton link item with fixed strings: getType returns the route path and getResultKey returns
 * the deep-link URI. Icon and section come from UiHelpers6, as for other link items.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class TestAccountSwitcherItem implements Linkable {

    private static final PageIdentifier AAAcon = PageIdentifier.AAA_CON;
    public static final String ROUTE_PATH = "s4p/debug/test-account-switcher";
    public static final String DEEP_LINK_URI = "spotify:s4p:debug-test-account-settings";
    public static final TestAccountSwitcherItem INSTANCE = new TestAccountSwitcherItem();
    public static final Parcelable.Creator<TestAccountSwitcherItem> CREATOR = new TestParcelCreator(21);

    public TestAccountSwitcherItem(){}
    public final DisplayIcon getDisplayIcon() {
        return UiHelpers6.readFromBundle(this);
    }
    public final PageIdentifier getSection() {
        return UiHelpers6.fromKey(this);
    }
    public final String getType() {
        return ROUTE_PATH;
    }
    public final int describeContents() {
        return 0;
    }
    public final String getResultKey() {
        return DEEP_LINK_URI;
    }
    /**
     * No state, so only a marker int is written; the parcel carries nothing to tell instances
     * apart.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(1);
    }
}
