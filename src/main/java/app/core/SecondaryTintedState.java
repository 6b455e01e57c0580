/*
 * TextSegmentBase variant with a shared DEFAULT built from TintFilter.TINTED and
 * ShapeDefaults.PILL_CORNERS. Any two instances are equal whatever their constructor arguments
 * were.
 */
package app.core;

public final class SecondaryTintedState extends TextSegmentBase {
    public static final SecondaryTintedState DEFAULT = new SecondaryTintedState(TintFilter.TINTED, ShapeDefaults.PILL_CORNERS);

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SecondaryTintedState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every instance is equal to every other, so a constant hash keeps hashing consistent with
        // equals.
        return -338344283;
    }

    @Override
    public final String toString() {
        return "SecondaryTinted";
    }

    public SecondaryTintedState(Object object, Object object2) {
        super(object, object2);
    }
}
