package app.core;

import android.os.Parcelable;

/**
 * Memberless parcelable supertype of the series labels (LinkPair); it declares no members.
 */
public abstract class LabelSpec implements Parcelable {
}
