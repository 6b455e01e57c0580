/*
 * Marker interface that extends Parcelable without adding any methods.
 */
package app.core;

import android.os.Parcelable;

public interface ExtraParcelable extends Parcelable {
}
