package app.core;

import android.os.Parcelable;

/**
 * The base of PodcastStreams, a parcelable option. Written from its callers: a memberless Parcelable base that
 * no file declares.
 */
public abstract class ParcelableOption implements Parcelable {
}
