/*
 * Marker interface that adds no members of its own to Parcelable.
 */
package app.core;

import android.os.Parcelable;

public interface ClipParcel extends Parcelable {
}
