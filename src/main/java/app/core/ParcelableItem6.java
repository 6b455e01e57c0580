/*
 * Combines this type with Android Parcelable and adds no members of its own.
 */
package app.core;

import android.os.Parcelable;

public interface ParcelableItem6 extends Parcelable {
}
