package app.core;

import android.os.Parcelable;

/**
 * Parcelable comment events (CommentDeleted, CommentPublished, PinnedState, PaginationError); no
 * members of its own.
 */
public interface ParcelableEvent extends Parcelable {
}
