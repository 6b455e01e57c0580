/*
 * Marker type that extends Parcelable and adds no members of its own.
 */
package app.core;

import android.os.Parcelable;

public interface Saveable extends Parcelable {
}
