/*
 * Abstract base that implements Android's Parcelable and declares no members of its own.
 */
package app.core;

import android.os.Parcelable;

public abstract class ParcelableValue implements Parcelable {
}
