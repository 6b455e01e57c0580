package app.core;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class GoogleAccountParcel extends SafeParcelableBase {
    public static final Parcelable.Creator<GoogleAccountParcel> CREATOR = new ParcelableCreator(17);
    public final int versionCode;
    public final Account account;
    public final int flags;
    public final GoogleSignInAccount googleAccount;

    public GoogleAccountParcel(int i, Account account, int i2, GoogleSignInAccount googleSignInAccount) {
        this.versionCode = i;
        this.account = account;
        this.flags = i2;
        this.googleAccount = googleSignInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // endHeader fills in the total length that beginHeader reserved, so every field write must
        // happen between these two calls.
        int iBeginHeader = ComposeUpdater.beginHeader(parcel, 20293);
        // Int fields get an explicit header with their field id and a 4-byte length before the raw
        // value. The parcelable fields write their own headers.
        ComposeUpdater.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        ComposeUpdater.writeParcelable(parcel, 2, this.account, i);
        ComposeUpdater.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.flags);
        ComposeUpdater.writeParcelable(parcel, 4, this.googleAccount, i);
        ComposeUpdater.endHeader(parcel, iBeginHeader);
    }
}
