/*
 * Padding in which a start value, when present, replaces the leading horizontal edge for the given
 * text direction; top, bottom and every edge without a start value come from the wrapped
 * PaddingValues.
 */
package app.core;
import androidx.compose.foundation.layout.PaddingValues;

public final class DirectionalPaddingValues implements Borders {
    public final Opacity start;
    public final PaddingValues metrics;

    public DirectionalPaddingValues(Opacity start, PaddingValues metrics) {
        this.start = start;
        this.metrics = metrics;
    }

    @Override
    public final float getTop() {
        return this.metrics.top;
    }

    @Override
    public final float calculateLeft(TextDirection layout) {
        // In left-to-right text, start is the left edge; for example, start 8 gives a left of 8.
        // In any other direction the left edge comes from metrics.
        Opacity width = layout == TextDirection.Ltr ? this.start : null;
        return width != null ? width.value : this.metrics.calculateLeft(layout);
    }

    @Override
    public final float getBottom() {
        return this.metrics.bottom;
    }

    @Override
    public final float calculateRight(TextDirection layout) {
        // This mirrors calculateLeft: in any direction other than Ltr, start is the right edge,
        // while Ltr always takes the right edge from metrics.
        Opacity width = layout == TextDirection.Ltr ? null : this.start;
        return width != null ? width.value : this.metrics.calculateRight(layout);
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof DirectionalPaddingValues) && this.start.equals(((DirectionalPaddingValues) other).start) && this.metrics.equals(((DirectionalPaddingValues) other).metrics);
    }

    @Override
    public final int hashCode() {
        // Equal objects give equal hashes here because both the metrics and the start value feed
        // the sum.
        return this.metrics.hashCode() + Float.floatToIntBits(this.start.value);
    }
}
