/*
 * Abstract Parcelable declaring no members; subclasses provide the parcel methods.
 */
package app.core;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
}
