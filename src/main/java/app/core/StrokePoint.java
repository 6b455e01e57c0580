package app.core;

/** Memberless type of the points a StrokeSink takes, which no file declared. */
public interface StrokePoint {
}
