package app.core;

import android.graphics.Path;

/**
 * Holds the android.graphics.Path that the path-segment builder and PathMeasureWrapper draw into.
 */
public final class PathHolder {
    public final Path path;

    public PathHolder(Path path) {
        this.path = path;
    }

    public final void lineTo(float x, float y) {
        this.path.lineTo(x, y);
    }
}
