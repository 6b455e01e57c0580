/*
 * A keyframe between two points whose motion path is an android Path, built once in the
 * constructor from the source keyframe's points and control offsets. The curve is cubic when the
 * control offsets exist and are not both zero; otherwise it is a straight line. path stays null
 * when either point is missing or both points are equal.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PointF;

public final class CubicPathSegment extends Keyframe {
    public Path path;
    public final Keyframe source;

    public CubicPathSegment(KeyframeComposition composition, Keyframe source) {
        super(composition, (PointF)source.startValue, (PointF)source.endValue,
              source.interpolator, source.xInterpolator, source.yInterpolator,
              source.startFrame, source.endFrame);
        this.source = source;
        buildPath();
    }

    public final void buildPath() {
        PointF startValue = (PointF)this.startValue;
        PointF endValue = (PointF)this.endValue;
        // Compares the start coordinates with the end coordinates; equal points leave the segment
        // with no path.
        boolean isStartEqualToEnd
                = endValue != null && startValue != null && startValue.equals(endValue.x, endValue.y);

        if (startValue == null || endValue == null || isStartEqualToEnd) {
            return;
        }

        PointF controlStart = source.pathStart;
        PointF controlEnd = source.pathEnd;
        PathState sharedState = PathUtils.state;
        Path newPath = new Path();
        newPath.moveTo(startValue.x, startValue.y);
        // Control points are relative to the start and end points.
        if (controlStart != null && controlEnd != null
                && (controlStart.length() != 0.0F || controlEnd.length() != 0.0F)) {
            // Example: start (0,0), end (10,0), controlStart (2,3) and controlEnd (-2,3) give
            // control points (2,3) and (8,3).
            newPath.cubicTo(startValue.x + controlStart.x, startValue.y + controlStart.y,
                    endValue.x + controlEnd.x, endValue.y + controlEnd.y,
                    endValue.x, endValue.y);
        } else {
            newPath.lineTo(endValue.x, endValue.y);
        }
        path = newPath;
    }
}
