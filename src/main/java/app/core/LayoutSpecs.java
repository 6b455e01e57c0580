/*
 * Picks a Compose Shape for a value. It reads the current ShapeSet from the composition through
 * defaultSpec, then maps the ordinal from Strings2.ordinalOf to one of the set's sizes, a fixed
 * shape, or a copy with some corners set to zero.
 */
package app.core;
import androidx.compose.ui.graphics.Shape;

import kotlin.NoWhenBranchMatchedException;

public abstract class LayoutSpecs {
    public static final ValueFlowFactory defaultSpec;

    /**
     * Ordinals 0 to 10 are covered, and any other ordinal throws NoWhenBranchMatchedException.
     * Ordinals 1, 3 and 7 return the matching base shape passed through toBorderSpec.
     */
    public static final Shape resolveSpec(int childCount, CompositionScope composer) {
        var values = (ShapeSet) composer.consume(LayoutSpecs.defaultSpec);
        var sid = Strings2.ordinalOf(childCount);
        switch (sid) {
            case 0 -> {
                return values.extraLarge;
            }
            case 1 -> {
                return toBorderSpec(values.extraLarge);
            }
            case 2 -> {
                return values.extraSmall;
            }
            case 3 -> {
                return toBorderSpec(values.extraSmall);
            }
            case 4 -> {
                return StripedProgressIndicator.PILL_CORNERS;

            }
            case 5 -> {
                return values.large;

            }
            case 6 -> {
                var zero = (float) 0.0;
                // Replaces the first and fourth corner arguments with zero-size corners, leaves
                // the middle two null and passes the trailing 6 to copyWith as is.
                return StrokeStyle.copyWith(values.large, new FixedCornerSize(zero), null, null, new FixedCornerSize(zero), 6);
            }
            case 7 -> {
                return toBorderSpec(values.large);
            }
            case 8 -> {
                return values.medium;
            }
            case 9 -> {
                return AnimatorUtils.SQUARE_CORNERS;
            }
            case 10 -> {
                return values.small;
            }
            default -> {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    public static final StrokeStyle toBorderSpec(StrokeStyle shape) {
        var zero = (float) 0.0;
        // Replaces the third and fourth corner arguments with zero-size corners, leaves the first
        // two null and passes the trailing 3 to copyWith as is.
        return StrokeStyle.copyWith(shape, null, null, new FixedCornerSize(zero), new FixedCornerSize(zero), 3);
    }

    static {
        defaultSpec = new ValueFlowFactory(PlaybackMode.DEFAULT);
    }
}
