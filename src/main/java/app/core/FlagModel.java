package app.core;

import android.os.Parcelable;

/**
 * Memberless parcelable supertype of the flag models (FlagTriple); it declares no members.
 */
public interface FlagModel extends Parcelable {
}
