/*
 * Computes values derived from an animation state holder, with kind selecting which one. Kind 0
 * gives the end progress: 0 with no composition, 1 for non-negative speed and 0 for negative
 * speed. Kind 1 gives the effective speed. Kind 2 reports whether the last iteration has reached
 * its end progress. Any other kind returns the holder's own value as a float.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProgressCalculator extends Lambda implements Function0 {
	public final int kind;
	public final StateFlowHolder state;
	public ProgressCalculator(StateFlowHolder holder, int i) {
		super(0);
		this.kind = i;
		this.state = holder;
	}
	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0: {
				StateFlowHolder holder = this.state;
				KeyframeComposition composition = (KeyframeComposition) holder.composition.getValue();
				float endValue = 0.0f;
				if (composition != null) {
					float speed = ((Number) holder.speed.getValue()).floatValue();
					ObservableValue clipSpec = holder.clipSpec;
					if (speed < 0.0f) {
						if (clipSpec.getValue() != null) {
							throw new ClassCastException();
						}
					} else {
						if (clipSpec.getValue() != null) {
							throw new ClassCastException();
						}
						endValue = 1.0f;
					}
				}
				return endValue;
			}
			case 1: {
				boolean booleanValue = ((Boolean) state.reverseOnRepeat.getValue()).booleanValue();
				ObservableValue speed = state.speed;
				// With reverse-on-repeat on, even iterations run backwards. For example, a speed
				// of 1.5 gives -1.5 on iteration 2 and 1.5 on iteration 3.
				if (booleanValue && state.getIteration() % 2 == 0) {
					return Float.valueOf(-((Number) speed.getValue()).floatValue());
				}
				return Float.valueOf(((Number) speed.getValue()).floatValue());
			}
			case 2:
				if (state.getIteration() == ((Number) this.state.iterations.getValue()).intValue()) {
					// This is an exact float comparison, so progress must reach precisely
					// getEndProgress().
					if (((Number) this.state.progress.getValue()).floatValue() == this.state.getEndProgress()) {
						return Boolean.TRUE;
					}
				}
				return false;
			default:
				return ((Number) this.state.getValue()).floatValue();
		}
	}
}
