/*
 * Stateless singleton navigation destination that holds a fixed path and a fixed URI string. Page
 * and link lookups are handed to UiHelpers6 with this instance. Parcel support writes a single
 * int, since there is no per-instance state to save.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class AccountInfoDestination implements Linkable {
    public static final AccountInfoDestination INSTANCE;
    public static final String PATH;
    public static final String URI;
    public static final Parcelable.Creator<AccountInfoDestination> CREATOR;

    static {
        AccountInfoDestination accountInfoDestination = new AccountInfoDestination();
        INSTANCE = accountInfoDestination;
        // loads the page identifiers
        PageIdentifier pageIdentifier = PageIdentifier.AAA_CON;
        PATH = "s4p/authentication/account-information";
        URI = "spotify:s4p:spotify-account-information";
        // The creator is a ParcelCreator8 built with the value 11, the variant this destination
        // shares that class with.
        CREATOR = new ParcelCreator8(11);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // app.core.Linkable
    public final String getUri() {
        return URI;
    }

    @Override // app.core.Linkable
    public final PageIdentifier pageIdentifier() {
        // Both the page identifier and the link come from the shared helpers, not from the fields
        // here.
        return UiHelpers6.priorityOf(this);
    }

    @Override // app.core.Linkable
    public final NavigationLink toLink() {
        return UiHelpers6.createLink(this);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags are ignored and the constant 1 is always written, since the singleton carries
        // nothing else.
        parcel.writeInt(1);
    }

    @Override // app.core.Linkable
    public final String getPath() {
        return PATH;
    }
}
