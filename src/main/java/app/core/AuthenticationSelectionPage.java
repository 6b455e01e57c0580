/*
 * Stateless singleton Linkable for one fixed page. getPath and getUri return the constant path and
 * uri strings. The navigation target and the view type both come from passing this instance to
 * UiHelpers6. As a Parcelable it writes only the int 1 and no fields, so reading it back rests on
 * CREATOR, which is built from ParcelCreator2 with the argument 21.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class AuthenticationSelectionPage implements Linkable {
    public static final AuthenticationSelectionPage INSTANCE = new AuthenticationSelectionPage();
    public static final String path = "s4p/authentication/selection";
    public static final String uri = "spotify:s4p:authentication-selection";

    public static final Parcelable.Creator<AuthenticationSelectionPage> CREATOR = new ParcelCreator2(21);

    static {
        PageIdentifier viewType = PageIdentifier.AAA_CON;
    }

    @Override
    public NavigationTarget getNavigationTarget() {
        return UiHelpers6.navigationTargetOf(this);
    }

    @Override
    public PageIdentifier getViewType() {
        return UiHelpers6.viewTypeOf(this);
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getUri() {
        return uri;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);
    }
}
