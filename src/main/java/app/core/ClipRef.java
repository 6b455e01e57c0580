package app.core;

import android.os.Parcelable;

/**
 * A parcelable clip selection (ParcelableTextBundle and NoneSelection are such selections). Written from its
 * callers: a memberless Parcelable supertype that no file declares.
 */
public interface ClipRef extends Parcelable {
}
