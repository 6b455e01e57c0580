/*
 * Rounded-corner shape factories: a shared pill shape, a shape with the same radius on every
 * corner, and a top-only shape with square bottom corners.
 */
package app.core;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;

public abstract class ShapeDefaults {
    /**
     * One CornerSize instance (50 percent) is shared by all four corners.
     */
    public static final RoundedCornerShape PILL_CORNERS;

    static {
        CornerSize relativeCornerSize = CornerSizeKt.CornerSize(50);
        PILL_CORNERS = new RoundedCornerShape(relativeCornerSize, relativeCornerSize, relativeCornerSize, relativeCornerSize);
    }

    public static final RoundedCornerShape allCorners(float f) {
        // One size object is shared by all four corners.
        CornerSize fixedCornerSize = ComposeBridge.cornerSize(f);
        return new RoundedCornerShape(fixedCornerSize, fixedCornerSize, fixedCornerSize, fixedCornerSize);
    }

    public static RoundedCornerShape topCorners(float f, float f2) {
        // RoundedCornerShape takes top-start, top-end, bottom-end and bottom-start in that order,
        // so f rounds top-start, f2 rounds top-end, and the bottom stays square.
        return new RoundedCornerShape(ComposeBridge.cornerSize(f), ComposeBridge.cornerSize(f2), ComposeBridge.cornerSize(0), ComposeBridge.cornerSize(0));
    }
}
