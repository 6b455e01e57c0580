package app.core;

import android.os.Parcelable;

/**
 * Parcelable preview mode (Teaser); no members of its own.
 */
public interface PreviewMode extends Parcelable {
}
