/*
 * Abstract base that adds nothing to Android's Parcelable contract, which subclasses must still
 * implement in full.
 */
package app.core;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {}
