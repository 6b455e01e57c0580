/*
 * Abstract Parcelable base with no members; subclasses supply every parceling method.
 */
package app.core;

import android.os.Parcelable;

public abstract class ParcelableValue4 implements Parcelable {
}
