/*
 * Receives timed stroke points, with or without flags, then finish.
 */
package app.core;

public interface StrokeSink {
    boolean addPoint(long timeMillis, StrokePoint point);

    boolean addPointWithFlags(long timeMillis, StrokePoint point, int flags);

    void finish();
}
