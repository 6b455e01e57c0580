/*
 * Marker interface for Parcelable items that adds no methods of its own.
 */
package app.core;

import android.os.Parcelable;

public interface SavedStateItem extends Parcelable {
}
