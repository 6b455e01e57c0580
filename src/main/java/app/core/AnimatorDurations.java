/*
 * Singleton helper that returns an AnimatorSet's total duration by delegating to
 * AnimatorSet.getTotalDuration.
 */
package app.core;

import android.animation.AnimatorSet;

public final class AnimatorDurations {
    public static final AnimatorDurations INSTANCE = new AnimatorDurations();

    public final long measureTotalDuration(AnimatorSet animatorSet) {
        return animatorSet.getTotalDuration();
    }
}
