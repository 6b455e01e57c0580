package app.core;

import android.os.Parcelable;

/**
 * The base of StreamError and ParcelableUuidPair (an asset's source is one). Written from its callers: a
 * memberless Parcelable base that no file declares.
 */
public abstract class DefaultTypeHolder implements Parcelable {
}
