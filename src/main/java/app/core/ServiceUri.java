package app.core;

import android.os.Parcelable;

/**
 * A parcelable service state (LoadingState5 and TextValue2 are such states; a service response holds one). Written from its callers: a memberless Parcelable base that no file declares.
 */
public abstract class ServiceUri implements Parcelable {
}
