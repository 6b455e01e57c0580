/*
 * Empty abstract base for Parcelable types; subclasses supply all parceling.
 */
package app.core;

import android.os.Parcelable;

public abstract class ParcelableBase6 implements Parcelable {}
