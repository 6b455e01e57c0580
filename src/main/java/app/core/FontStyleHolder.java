/*
 * Wraps a rounded rectangle as an AppHelpers3Rest, reporting its plain bounds and building a path
 * only for non-uniform corners.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class FontStyleHolder extends AppHelpers3Rest {

    public final RoundedRect bounds;

    public final PathHandle path;

    /**
     * A PathHandle containing the round rect is built only when hasUniformRadii returns false.
     * Otherwise path stays null, so readers of path must handle null.
     */
    public FontStyleHolder(RoundedRect evb) {
        this.bounds = evb;
        PathHandle hu1;
        if (!ComposeUtilsKt.hasUniformRadii(evb)) {
            hu1 = PathFactory.create();
            ComposeUtilsKt.addRoundRect(hu1, evb);
        } else {
            hu1 = null;
        }
        this.path = hu1;
    }

    /**
     * Builds a new Rect2 from the four edges, dropping the corner radii.
     */
    @Override
    public final Rect2 getBounds() {
        RoundedRect evb = this.bounds;
        return new Rect2(evb.left, evb.top, evb.right, evb.bottom);
    }

    /**
     * Only bounds is compared, because path is derived from bounds in the constructor.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontStyleHolder)) {
            return false;
        }
        RoundedRect evb = ((FontStyleHolder) obj).bounds;
        if (!Intrinsics.areEqual(this.bounds, evb)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.bounds.hashCode();
    }
}
