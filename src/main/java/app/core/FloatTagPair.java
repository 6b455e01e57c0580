/*
 * Immutable pair of a boxed Float and an AnimationState, both set once in the constructor.
 */
package app.core;

import androidx.compose.animation.core.AnimationState;

public final class FloatTagPair {

    public final Float value;

    public final AnimationState source;


    public FloatTagPair(Float value, AnimationState source) {
        this.value = value;

        this.source = source;
    }
}
