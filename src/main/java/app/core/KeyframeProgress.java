/*
 * Adapts a single keyframe into a range-like KeyframeSource, using only the first element of the
 * given list, which therefore must not be empty. Start and end come from the keyframe's progress
 * bounds, and the range never reports itself empty.
 */
package app.core;

import java.util.List;

public final class KeyframeProgress
implements KeyframeSource {
    public float lastValue = -1.0f;
    public final KeyframeData keyframe;

    public KeyframeProgress(List list) {
        this.keyframe = (KeyframeData)list.get(0);
    }

    @Override
    public final boolean contains(float value) {
        // Reports whether value equals the one from the previous call, and records it. Calls with
        // 0.5 and then 0.5 return false and then true. The initial -1 makes the first call false
        // for any other value.
        if (this.lastValue == value) return true;
        this.lastValue = value;
        return false;
    }

    @Override
    public final KeyframeData toClosedRange() {
        return this.keyframe;
    }

    @Override
    public final boolean containsInclusive(float value) {
        // Ignores its argument and returns true whenever the keyframe is not static.
        return !this.keyframe.isStatic();
    }

    @Override
    public final float getStart() {
        return this.keyframe.getStartProgress();
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final float getEndInclusive() {
        return this.keyframe.getEndProgress();
    }
}
