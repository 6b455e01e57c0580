package app.core;

import android.os.Parcelable;

/**
 * Parcelable states of the comment list (AllReadState, UserBlocked, RequestError,
 * ParcelableString3); no members of its own.
 */
public interface BlockedState extends Parcelable {
}
