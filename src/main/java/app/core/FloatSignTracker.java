/*
 * Adapts a DeltaState into a FloatMapper. Each input passes through the state's onDelta function,
 * and the sign of the result is recorded in two boolean states.
 */
package app.core;

public final class FloatSignTracker implements FloatMapper {
    public final DeltaState state;

    public FloatSignTracker(DeltaState state) {
        this.state = state;
    }

    @Override
    public float mapValue(float f) {
        // A NaN input skips onDelta, leaves both flags untouched and returns 0.
        if (Float.isNaN(f)) {
            return 0.0f;
        }
        float floatValue = ((Number) this.state.onDelta.invoke(Float.valueOf(f))).floatValue();
        DeltaState deltaState = this.state;
        // Remember the direction of the last applied delta
        deltaState.lastPositive.setValue(Boolean.valueOf(floatValue > 0.0f));
        // A zero result sets both lastPositive and lastNegative to false.
        deltaState.lastNegative.setValue(Boolean.valueOf(floatValue < 0.0f));
        return floatValue;
    }
}
