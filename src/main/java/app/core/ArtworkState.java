package app.core;

import android.os.Parcelable;

/**
 * A clip's artwork state (PodcastItem.artwork): media info, processing, published or failed. The
 * states are parcelled singletons or values.
 */
public interface ArtworkState extends Parcelable {
}
