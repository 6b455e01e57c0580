/*
 * Base type for parcelable items that each expose their ItemMetadata.
 */
package app.core;

import android.os.Parcelable;

public abstract class ParcelableItem5 implements Parcelable {
    public abstract ItemMetadata getMetadata();
}
