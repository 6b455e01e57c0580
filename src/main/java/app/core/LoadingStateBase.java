package app.core;

import android.os.Parcelable;

/**
 * The base of LoadingState8. Written from its callers: a memberless Parcelable base that no file declares.
 */
public abstract class LoadingStateBase implements Parcelable {
}
