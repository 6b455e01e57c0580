/*
 * Describes a range of floats with a start and an inclusive end, membership tests, an emptiness
 * check and a conversion to a Lottie Keyframe.
 */
package app.core;

import com.airbnb.lottie.value.Keyframe;

public interface FloatRange {
    boolean contains(float value);

    Keyframe toClosedRange();

    boolean containsInclusive(float value);

    float getStart();

    boolean isEmpty();

    float getEndInclusive();
}
