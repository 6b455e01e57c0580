package app.core;

import android.os.Parcelable;

/**
 * A parcelable icon value (NamedItem, MediaInfo and the page sources hold one; AnalyticsContext and
 * InteractIdentifier are such values). Written from its callers: they read and write it as a Parcelable only.
 */
public interface Icon2 extends Parcelable {
}
