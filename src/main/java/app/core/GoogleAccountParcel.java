/*
 * Parcelable carrying a version code, an Android Account, an int flag set and a
 * GoogleSignInAccount, written in the Google Play services SafeParcel layout. CREATOR is a
 * ParcelableCreator built with selector 17.
 */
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
        // Fields are written under ids 1 to 4 inside an object header whose length
        // finishObjectHeader fills in afterwards. The reading side must use the same ids, so
        // renumbering a field breaks parcels exchanged with it.
        int iBeginHeader = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        // With writeNull false, a null account writes no field at all, so the reader sees it as
        // absent; the same applies to googleAccount below.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, 2, this.account, i, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 3, this.flags);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, 4, this.googleAccount, i, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, iBeginHeader);
    }
}
