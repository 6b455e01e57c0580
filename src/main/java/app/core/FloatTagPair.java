package app.core;

/**
 * Immutable pair. value is a boxed Float, so it may be null.
 */
public final class FloatTagPair {

    public final Float value;

    public final AnimationStateHolder source;


    public FloatTagPair(Float value, AnimationStateHolder source) {
        this.value = value;

        this.source = source;
    }
}
