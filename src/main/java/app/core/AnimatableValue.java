/*
 * Holds a value animated over a keyframe set chosen by list size, and derives it from progress.
 * setProgress clamps progress into a range read lazily from the keyframes, stores it and notifies
 * listeners. getValue then turns progress into a fraction of the current keyframe, eases it
 * through that keyframe's interpolators and asks the subclass's computeValue, or getSplitValue
 * when x and y interpolators are both set, for the value, which it caches.
 */
package app.core;

import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;

public abstract class AnimatableValue {

    public final KeyframeSet keyframes;

    public final ArrayList listeners = new ArrayList(1);
    public boolean isReversed = false;
    public Object cachedValue = null;
    public DispatchingHandler valueCallback;
    public float progress = 0.0f;
    /**
     * -1 marks minProgress and maxProgress as not yet read from the keyframes; each is filled on
     * first use and then kept.
     */
    public float minProgress = -1.0f;
    public float maxProgress = -1.0f;

    public AnimatableValue(List list) {
        // An empty list gets FunctionHub(21), one keyframe a KeyframeProgress, two or more a
        // SplitKeyframeProgress.
        this.keyframes = list.isEmpty() ? new FunctionHub(21)
                : list.size() == 1 ? new KeyframeProgress(list) : new SplitKeyframeProgress(list);
    }

    public abstract Object computeValue(Keyframe keyframe, float interpolatedProgress);

    public final void addListener(Action listener) {
        this.listeners.add(listener);
    }

    public float getEndProgress() {
        if (this.maxProgress == -1.0f) {
            this.maxProgress = this.keyframes.getStart();
        }
        return this.maxProgress;
    }

    public final float getInterpolatedProgress() {
        Keyframe playedFrame = this.keyframes.toClosedRange();
        if (playedFrame != null && !playedFrame.isStatic()) {
            TimeInterpolator timeInterpolator = playedFrame.interpolator;
            if (timeInterpolator != null) {
                return timeInterpolator.getInterpolation(getLinearProgress());
            }
        }
        // Static frames and frames without an interpolator give computeValue a progress of 0.
        return 0.0f;
    }

    public final float getLinearProgress() {
        if (this.isReversed) {
            return 0.0f;
        }
        Keyframe playedFrame = this.keyframes.toClosedRange();
        if (playedFrame.isStatic()) {
            return 0.0f;
        }
        // Fraction of the current keyframe: with start 0.2, end 0.6 and progress 0.4 this is (0.4
        // - 0.2) / (0.6 - 0.2) = 0.5.
        return (this.progress - playedFrame.getStartProgress())
                / (playedFrame.getEndProgress() - playedFrame.getStartProgress());
    }

    public Object getValue() {
        float linearProgress = getLinearProgress();
        // Without a value callback, the cached value is returned whenever the keyframes report
        // they contain this linear progress, skipping recomputation.
        if (this.valueCallback == null && this.keyframes.contains(linearProgress)) {
            return this.cachedValue;
        }
        Keyframe playedFrame = this.keyframes.toClosedRange();
        Object splitValue;
        if (playedFrame.xInterpolator == null || playedFrame.yInterpolator == null) {
            splitValue = computeValue(playedFrame, getInterpolatedProgress());
        } else {
            splitValue = getSplitValue(playedFrame, linearProgress,
                    playedFrame.xInterpolator.getInterpolation(linearProgress),
                    playedFrame.yInterpolator.getInterpolation(linearProgress));
        }
        return (this.cachedValue = splitValue);
    }

    /**
     * The default throws, so a keyframe with both x and y interpolators needs a subclass that
     * overrides this.
     */
    public Object getSplitValue(Keyframe startKeyframe, float linearProgress, float xInterpolatedProgress,
            float yInterpolatedProgress) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }

    public void notifyListeners() {
        // The size is read each pass, so a listener added during notification also runs in this
        // loop.
        for (int i = 0; i < this.listeners.size(); i++) {
            ((Action) this.listeners.get(i)).run();
        }
    }

    public void setProgress(float progress) {
        // Empty keyframes leave progress and listeners untouched.
        if (this.keyframes.isEmpty()) {
            return;
        }
        if (this.minProgress == -1.0f) {
            this.minProgress = this.keyframes.getEndInclusive();
        }
        // Clamps into the cached range: with bounds 0.1 and 0.9, a request of 1.2 is stored as 0.9
        // and one of 0.05 as 0.1.
        if (progress < this.minProgress) {
            if (this.minProgress == -1.0f) {
                this.minProgress = this.keyframes.getEndInclusive();
            }
            progress = this.minProgress;
        } else if (progress > getEndProgress()) {
            progress = getEndProgress();
        }
        // Repeating the current progress does nothing, so listeners run only on a real change that
        // containsInclusive accepts.
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        if (this.keyframes.containsInclusive(progress)) {
            notifyListeners();
        }
    }

    public final void setValueCallback(DispatchingHandler callback) {
        DispatchingHandler previous = this.valueCallback;
        if (previous != null) {
            previous.getClass();
        }
        this.valueCallback = callback;
    }
}
