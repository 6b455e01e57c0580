package app.core;

import android.os.Parcelable;

/**
 * A parcelable state item (PublishedStatus, PublishingState, IdleState3 are such items). Written from its
 * callers: they read and write it as a Parcelable only.
 */
public interface ParcelableItem extends Parcelable {
}
