/*
 * A Parcelable base that pairs a regular and an active FieldPair of icons for its subclasses.
 */
package app.core;

import android.os.Parcelable;

public abstract class IconPair implements Parcelable {
    public final FieldPair regular;
    public final FieldPair active;

    public IconPair(FieldPair iconVariant, FieldPair iconVariant2) {
        this.regular = iconVariant;
        this.active = iconVariant2;
    }
}
