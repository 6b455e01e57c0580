/*
 * Orders items by their screen bounds for sorting. For each comparison, each item's bounds are
 * loaded into one of two reused Rects, which are then compared by top, then left, then bottom,
 * then right. The horizontal steps are reversed when the layout is right-to-left.
 */
package app.core;

import android.graphics.Rect;

import java.util.Comparator;

public final class RectComparator implements Comparator {
    /**
     * These scratch Rects are overwritten on every compare, so one comparator must not be used by
     * two sorts running at the same time.
     */
    public final Rect firstBounds;
    public final Rect secondBounds;
    public final boolean isRtl;
    public final ViewOwner owner;

    public RectComparator(boolean isRtl, ViewOwner owner) {
        this.firstBounds = new Rect();
        this.secondBounds = new Rect();
        this.isRtl = isRtl;
        this.owner = owner;
    }

    @Override
    public final int compare(Object first, Object second) {
        // The getClass call throws NullPointerException when owner is null, before any bounds are
        // read.
        this.owner.getClass();

        ((x4) first).f(this.firstBounds);
        ((x4) second).f(this.secondBounds);

        boolean isRtl = this.isRtl;

        // Tops are compared first, so items on a higher row always come first, whatever the
        // direction.
        int comparisonVal0 = Integer.compare(this.firstBounds.top, this.secondBounds.top);
        if (comparisonVal0 != 0) return comparisonVal0;

        // Horizontal order is reversed for right-to-left layouts.
        int comparisonVal1 = Integer.compare(this.firstBounds.left, this.secondBounds.left);
        // Example: with tops both 10 and lefts 5 and 20, the result is -1 left-to-right (first
        // goes first) and 1 right-to-left (the right-hand item goes first).
        if (comparisonVal1 != 0) {
            if (!isRtl) return comparisonVal1;
            return -comparisonVal1;
        }

        int comparisonVal2 = Integer.compare(this.firstBounds.bottom, this.secondBounds.bottom);
        if (comparisonVal2 != 0) return comparisonVal2;

        // Right edges break a tie only when top, left and bottom are all equal. Their order is
        // flipped for RTL in the same way as the left edges.
        int comparisonVal3 = Integer.compare(this.firstBounds.right, this.secondBounds.right);
        if (comparisonVal3 != 0) {
            if (!isRtl) return comparisonVal3;
            return -comparisonVal3;
        }

        return 0;
    }
}
