/*
 * Abstract Parcelable base that adds no members.
 */
package app.core;

import android.os.Parcelable;

public abstract class ParcelableBase2 implements Parcelable {}
