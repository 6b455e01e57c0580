/*
 * Computes one of several values derived from the same anchored state source, chosen by kind. The
 * options are the anchor map, the anchors paired with the target state, the value currently being
 * settled toward, the progress fraction between two anchors, or a computed target. Each call reads
 * the source's current state, so the result follows changes to offset and values.
 */
package app.core;

import androidx.compose.runtime.State;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DerivedState extends Lambda implements Function0 {
    public final int kind;
    public final DerivedStateSource state;

    public DerivedState(DerivedStateSource state, int kind) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        DerivedStateSource derived = this.state;
        Object result;
        switch (this.kind) {
            case 0:
                result = derived.anchors();
                break;
            case 1: {
                AnchorMap sliderParams = derived.anchors();
                // Pairs the anchors with the current target state value so both are read in one
                // call.
                Object current = ((State) derived.targetState).getValue();
                result = new Pair(sliderParams, current);
                break;
            }
            case 2: {
                // A pending value, when set, takes priority over everything derived from the
                // offset.
                result = ((MutableValue) derived.pendingValue).getValue();
                if (result == null) {
                    float t = ((ParcelableFloatState) derived.offset).readValue();
                    // A NaN offset means there is no position yet, so the current value is used as
                    // is.
                    if (Float.isNaN(t)) {
                        result = ((MutableValue) derived.currentValue).getValue();
                    } else {
                        Object settled = ((MutableValue) derived.currentValue).getValue();
                        AnchorMap sliderParams = derived.anchors();
                        float state = sliderParams.positionOf(settled);
                        // When the offset has moved away from the settled anchor, this looks for
                        // the nearest anchor in the direction of travel. It passes true when the
                        // offset is above the settled position and false when below. A NaN settled
                        // position skips the search.
                        if (state != t && !Float.isNaN(state)) {
                            if (state < t) {
                                result = sliderParams.closestAnchor(t, true);
                                if (result != null) {
                                    // This break leaves the switch and skips the fallback to
                                    // settled; a null lookup falls through to it.
                                    break;
                                }
                            } else {
                                result = sliderParams.closestAnchor(t, false);
                                if (result != null) {
                                    break;
                                }
                            }
                        }
                        result = settled;
                    }
                }
                break;
            }
            case 3: {
                float totalRange = derived.anchors().positionOf(((MutableValue) derived.currentValue).getValue());
                float current = derived.anchors().positionOf(((State) derived.closestState).getValue());
                // Progress fraction is (offset - from) / (to - from); for example, from 0, to 200
                // and offset 50 give 0.25.
                float delta = current - totalRange;
                float fraction = 1.0f;
                // A near-zero or NaN distance keeps the fraction at 1.0 and avoids dividing by it.
                if (Math.abs(delta) > 1.0e-06f && !Float.isNaN(delta)) {
                    float progress = derived.requireOffset();
                    fraction = (progress - totalRange) / delta;
                    // Snaps values within 1e-6 of the ends and clamps overshoot, so the result
                    // lies in [0, 1]; an offset of -10 with the example range yields 0.
                    if (fraction < 1.0e-06f) {
                        fraction = 0.0f;
                    } else if (fraction > 1.0f - 1.0e-06f) {
                        fraction = 1.0f;
                    }
                }
                result = fraction;
                break;
            }
            default: {
                result = ((MutableValue) derived.pendingValue).getValue();
                if (result == null) {
                    float current = ((ParcelableFloatState) derived.offset).readValue();
                    if (!Float.isNaN(current)) {
                        // Passes 0.0f as the second argument, together with the offset and the
                        // current value.
                        result = derived.computeTarget(current, 0.0f, ((MutableValue) derived.currentValue).getValue());
                    } else {
                        result = ((MutableValue) derived.currentValue).getValue();
                    }
                }
                break;
            }
        }
        return result;
    }
}
