package app.core;

/**
 * Float interval bounded by getStart and getEndInclusive.
 */
public interface FloatRange {
    boolean contains(float value);

    Keyframe toClosedRange();

    boolean containsInclusive(float value);

    float getStart();

    boolean isEmpty();

    float getEndInclusive();
}
