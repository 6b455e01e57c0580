/*
 * Abstract Parcelable base; concrete subclasses must implement the parceling methods.
 */
package app.core;

import android.os.Parcelable;

public abstract class ParcelableState4 implements Parcelable {
}
