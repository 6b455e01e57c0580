package app.core;

import android.os.Parcelable;

public abstract class IconPair implements Parcelable {
    public final IconVariant regular;
    public final IconVariant active;

    /**
     * The regular and active variants are fixed at construction.
     */
    public IconPair(IconVariant iconVariant, IconVariant iconVariant2) {
        this.regular = iconVariant;
        this.active = iconVariant2;
    }
}
