/*
 * Holds the fields of an account service request that is sent as a parcelable, normalizing inputs
 * in its constructor and delegating parcel writing to ParcelableCreator. Null scopes, features and
 * optional features become shared empty arrays, and a null bundle becomes a new Bundle, so these
 * fields are never null after construction. For version codes below 2 the account is fetched from
 * the passed binder instead of taken from the argument, and the binder itself is not kept.
 */
package app.core;

import android.accounts.Account;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Scope;

public final class AccountServiceRequest extends SafeParcelableBase {
    public static final Parcelable.Creator<AccountServiceRequest> CREATOR = new ParcelableCreator(27);
    /**
     * Shared zero-length defaults; each null scopes or features argument is replaced by one of
     * these, so many instances can hold the same empty array.
     */
    public static final Scope[] EMPTY_SCOPES = new Scope[0];
    public static final AdSlotResult[] EMPTY_FEATURES = new AdSlotResult[0];

    public AccountServiceRequest(int versionCode, int minVersion, int maxVersion, String packageName, IBinder iBinder, Scope[] scopeArr, Bundle bundle, Account account, AdSlotResult[] adSlotResultArr, AdSlotResult[] adSlotResultArr2, boolean isInstantApp, int callerUid, boolean callerAccount, String attributionTag) {
        Scope[] scopeArr2 = scopeArr == null ? EMPTY_SCOPES : scopeArr;
        Bundle bundle2 = bundle == null ? new Bundle() : bundle;
        AdSlotResult[] obj = EMPTY_FEATURES;
        if (adSlotResultArr != null) {
            obj = adSlotResultArr;
        }
        AdSlotResult[] obj2 = EMPTY_FEATURES;
        obj2 = adSlotResultArr2 != null ? adSlotResultArr2 : obj2;
        this.versionCode = versionCode;
        this.minVersion = minVersion;
        this.maxVersion = maxVersion;
        // An argument equal to the fixed package string is replaced by the literal, so the stored
        // reference is the interned constant while the value stays the same.
        if ("com.google.android.gms".equals(packageName)) {
            this.packageName = "com.google.android.gms";
        } else {
            this.packageName = packageName;
        }
        if (versionCode < 2) {
            // older requests resolve the account through the binder's account accessor
            Account account2 = null;
            if (iBinder != null) {
                int i4 = ServiceConstants.version;
                IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                RemoteService serviceWrapper = iInterface instanceof RemoteService ? (RemoteService) iInterface : new ZaloCallbackManager(iBinder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                if (serviceWrapper != null) {
                    // Calling identity is cleared for the outgoing call and restored in finally,
                    // so it is back in place even when the call throws.
                    long clearCallingIdentity = Binder.clearCallingIdentity();
                    try {
                        AccountResponse proxy = (ZaloCallbackManager) serviceWrapper;
                        // Transaction code 2 on the accessor returns a reply from which an
                        // optional Account is read, and the reply parcel is recycled afterwards.
                        Parcel reply = proxy.execute(proxy.generateRequestId(), 2);
                        account2 = (Account) ParcelCodec.readOptional(reply, Account.CREATOR);
                        reply.recycle();
                    } catch (RemoteException unused) {
                        // the request then carries no account
                    } finally {
                        Binder.restoreCallingIdentity(clearCallingIdentity);
                    }
                }
            }
            this.account = account2;
        } else {
            // Newer requests keep the binder and take the account as given; on the older path
            // serviceBinder stays null.
            this.serviceBinder = iBinder;
            this.account = account;
        }
        this.scopes = scopeArr2;
        this.extras = bundle2;
        this.features = obj;
        this.optionalFeatures = obj2;
        this.verifyAccess = isInstantApp;
        this.hostVersion = callerUid;
        this.requiresAccount = callerAccount;
        this.callingPackage = attributionTag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ParcelableCreator.write(this, parcel, i);
    }

    public final int versionCode;
    public final int minVersion;
    public final int maxVersion;
    public String packageName;
    public IBinder serviceBinder;
    public Scope[] scopes;
    public Bundle extras;
    public Account account;
    public AdSlotResult[] features;
    public AdSlotResult[] optionalFeatures;
    public final boolean verifyAccess;
    public final int hostVersion;
    public final boolean requiresAccount;
    public final String callingPackage;
}
