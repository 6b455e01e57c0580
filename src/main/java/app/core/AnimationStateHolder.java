/*
 * Holds the running state of one animation: the current value lives in an observable state object,
 * while the velocity is kept as a float vector. The owner's toVector and fromVector functions are
 * the bridge between values and vectors, used once at construction and again each time the
 * velocity is read. The frame time, finish time and running flag are plain mutable fields that
 * callers update directly.
 */
package app.core;

import androidx.compose.runtime.State;

public final class AnimationStateHolder implements ValueProvider {
    public final CacheScope owner;
    // State of the animation
    public final ValueState state;
    public FloatVector animation;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    /**
     * Convenience constructor: both timestamps start at Long.MIN_VALUE and isRunning starts false.
     */
    public AnimationStateHolder(CacheScope owner, Object initialValue, FloatVector initialVelocityVector, int defaults) {
        // bit 4 of the mask marks the velocity vector as not passed
        this(owner, initialValue, (defaults & 4) != 0 ? null : initialVelocityVector, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /**
     * Converts the stored velocity vector to the value type with the owner's fromVector function
     * on every call; nothing is cached.
     */
    public final Object currentVelocity() {
        return owner.fromVector.invoke(animation);
    }

    @Override
    public final Object getValue() {
        return state.getValue();
    }

    @Override
    public final String toString() {
        return "AnimationState(value=" + state.getValue() + ", velocity=" + currentVelocity() + ", isRunning=" + isRunning
                + ", lastFrameTimeNanos=" + lastFrameTimeNanos + ", finishedTimeNanos=" + finishedTimeNanos + ")";
    }

    public AnimationStateHolder(CacheScope owner, Object initialValue, FloatVector initialVelocityVector, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.owner = owner;
        state = StateFactory.create(initialValue);
        FloatVector vector;
        // A supplied velocity goes through Vectors.copy; without one, the initial value is turned
        // into a vector by the owner's toVector function and then reset, so the velocity vector
        // takes the shape of that value.
        if (initialVelocityVector != null) {
            vector = Vectors.copy(initialVelocityVector);
        } else {
            vector = (FloatVector) owner.toVector.invoke(initialValue);
            vector.reset();
        }
        animation = vector;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }
}
