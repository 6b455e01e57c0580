/*
 * Abstract base for types that implement Android's Parcelable, adding no members of its own.
 */
package app.core;

import android.os.Parcelable;

public abstract class AbstractParcelable2 implements Parcelable {
}
