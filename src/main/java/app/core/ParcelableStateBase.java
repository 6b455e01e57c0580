/*
 * Abstract Parcelable base type that declares nothing beyond the interface.
 */
package app.core;

import android.os.Parcelable;

public abstract class ParcelableStateBase implements Parcelable {
}
