/*
 * Parcelable form of SessionState. writeToParcel stores the eleven values in a fixed order, and
 * CREATOR reads them back in that same order to rebuild the object. Booleans travel as ints, where
 * 1 means true and any other value reads as false. The optional logout reason is written as a flag
 * followed by its enum name. Payment state is written and read by a single static adapter.
 */
package com.spotify.connectivity.sessionstate;

import android.os.Parcel;
import android.os.Parcelable;

import com.spotify.authentication.authtriggerserviceapi.AuthLogoutReason;

final class AutoValue_SessionState extends $AutoValue_SessionState {
    /**
     * One stateless adapter instance is shared by writing and reading, so both directions use the
     * same payment-state encoding.
     */
    private static final SessionState.PaymentStateAdapter PAYMENT_STATE_ADAPTER = new SessionState.PaymentStateAdapter();
    public static final Parcelable.Creator<AutoValue_SessionState> CREATOR = new Parcelable.Creator<AutoValue_SessionState>() {
        @Override // android.os.Parcelable.Creator
        public AutoValue_SessionState createFromParcel(Parcel parcel) {
            String currentUser = parcel.readString();
            // canStream starts true and is cleared below once its own int is read. Any value other
            // than 1 gives false, as with the other flags.
            boolean canStream = true;
            // Reads must match writeToParcel step for step: skipping or adding one read shifts
            // every later field onto the wrong value. For example, loggedIn written as 1 reads
            // back as true, and a 0 reads back as false.
            boolean loggedIn = parcel.readInt() == 1;
            boolean loggingIn = parcel.readInt() == 1;
            boolean loggingOut = parcel.readInt() == 1;
            int currentAccountType = parcel.readInt();
            AuthLogoutReason logoutReason;
            // 0 marks a present logout reason, 1 a null one
            if (parcel.readInt() == 0) {
                // valueOf resolves the stored constant name and throws IllegalArgumentException if
                // the reading side's enum has no constant with that name.
                logoutReason = AuthLogoutReason.valueOf(parcel.readString());
            } else {
                logoutReason = null;
            }
            String countryCode = parcel.readString();
            boolean connected = parcel.readInt() == 1;
            if (parcel.readInt() != 1) {
                canStream = false;
            }
            // Java evaluates arguments left to right, so the adapter consumes its bytes before the
            // final readString reads productType. This matches the write order and must stay that
            // way if the arguments are rearranged.
            return new AutoValue_SessionState(currentUser, loggedIn, loggingIn, loggingOut, currentAccountType, logoutReason, countryCode, connected, canStream, (PaymentState) AutoValue_SessionState.PAYMENT_STATE_ADAPTER.fromParcel_2(parcel), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public AutoValue_SessionState[] newArray(int size) {
            return new AutoValue_SessionState[size];
        }
    };

    public AutoValue_SessionState(String currentUser, boolean loggedIn, boolean loggingIn, boolean loggingOut, int currentAccountType, AuthLogoutReason logoutReason, String countryCode, boolean connected, boolean canStream, PaymentState paymentState, String productType) {
        super(currentUser, loggedIn, loggingIn, loggingOut, currentAccountType, logoutReason, countryCode, connected, canStream, paymentState, productType);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(currentUser());
        parcel.writeInt(loggedIn() ? 1 : 0);
        parcel.writeInt(loggingIn() ? 1 : 0);
        parcel.writeInt(loggingOut() ? 1 : 0);
        parcel.writeInt(currentAccountType());
        if (logoutReason() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            // The reason is stored by name() rather than ordinal, so reordering enum constants
            // does not break reading, but renaming them does.
            parcel.writeString(logoutReason().name());
        }
        parcel.writeString(countryCode());
        parcel.writeInt(connected() ? 1 : 0);
        parcel.writeInt(canStream() ? 1 : 0);
        PAYMENT_STATE_ADAPTER.toParcel(paymentState(), parcel);
        parcel.writeString(productType());
    }
}
