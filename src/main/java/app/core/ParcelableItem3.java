/*
 * Marker type for Parcelable items; it adds no members of its own.
 */
package app.core;

import android.os.Parcelable;

public interface ParcelableItem3 extends Parcelable {
}
