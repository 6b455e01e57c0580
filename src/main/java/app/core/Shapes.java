/*
 * Groups five shape sizes, from extra small to extra large, into one immutable value. equals
 * compares them in pairs, using null-tolerant equality. hashCode folds the five field hashes
 * together with multiplier 31. toString lists them in declaration order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class Shapes {

    public final ShapeSize extraSmall;

    public final ShapeSize small;

    public final ShapeSize medium;

    public final ShapeSize large;

    public final ShapeSize extraLarge;

    public Shapes(
        ShapeSize extraSmall, ShapeSize small, ShapeSize medium, ShapeSize large, ShapeSize extraLarge
    ) {
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Shapes)) return false;
        final Shapes thisShapes = this;
        final Shapes otherShapes = (Shapes) other;
        ShapeSize small0 = otherShapes.extraSmall;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
        // field makes equals return false rather than throw.
        if (!Intrinsics.areEqual(thisShapes.extraSmall, small0)) return false;
        if (!Intrinsics.areEqual(thisShapes.small, otherShapes.small)) return false;
        if (!Intrinsics.areEqual(thisShapes.medium, otherShapes.medium)) return false;
        if (!Intrinsics.areEqual(thisShapes.large, otherShapes.large)) return false;
        if (!Intrinsics.areEqual(thisShapes.extraLarge, otherShapes.extraLarge)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hashCode is called directly, so all five fields must be non-null for
        // hashing.
        int hash0 = ((this.extraSmall.hashCode() * 31) + this.small.hashCode()) * 31;
        int hash1 = ((hash0 + this.medium.hashCode()) * 31) + this.large.hashCode();
        // The result is ((((a*31+b)*31+c)*31+d)*31+e), where int overflow wraps around. If every
        // field hash is 1, the steps are 992, then 30784, then 954305.
        return (hash1 * 31) + this.extraLarge.hashCode();
    }

    @Override
    public final String toString() {
        // The output looks like "Shapes(extraSmall=X, small=Y, medium=Z, large=W, extraLarge=V)",
        // with each value from that field's toString.
        StringBuilder builder = new StringBuilder("Shapes(extraSmall=");
        builder.append(this.extraSmall);
        builder.append(", small=");
        builder.append(this.small);
        builder.append(", medium=");
        builder.append(this.medium);
        builder.append(", large=");
        builder.append(this.large);
        builder.append(", extraLarge=");
        builder.append(this.extraLarge);
        builder.append(')');
        return builder.toString();
    }
}
