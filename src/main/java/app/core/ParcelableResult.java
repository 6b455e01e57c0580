package app.core;

import android.os.Parcelable;

/**
 * The base of ErrorResult2, a parcelable result. Written from its callers: a memberless Parcelable base that
 * no file declares.
 */
public abstract class ParcelableResult implements Parcelable {
}
