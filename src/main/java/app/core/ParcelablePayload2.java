/*
 * Abstract base marking subclasses as Android Parcelable, with no members of its own.
 */
package app.core;

import android.os.Parcelable;

public abstract class ParcelablePayload2 implements Parcelable {
}
