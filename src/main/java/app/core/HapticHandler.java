package app.core;

import android.view.HapticFeedbackConstants;
import android.view.View;

public final class HapticHandler implements HapticFeedbackPerformer {
	public final int kind;
	public final View view;

	public HapticHandler(View view, int kind) {
		this.kind = kind;
		this.view = view;
	}

	// Both kinds forward the supported feedback constants straight to the view.
	@Override
	public final void perform(int i) {
		switch (this.kind) {
			case 0:
				if (i == 16) {
					this.view.performHapticFeedback(HapticFeedbackConstants.CONFIRM);
				} else if (i == 6) {
					this.view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK);
				} else if (i == 13) {
					this.view.performHapticFeedback(HapticFeedbackConstants.GESTURE_END);
				} else if (i == 23) {
					this.view.performHapticFeedback(HapticFeedbackConstants.GESTURE_THRESHOLD_ACTIVATE);
				} else if (i == 3) {
					this.view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
				} else if (i == 0) {
					this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
				} else if (i == 17) {
					this.view.performHapticFeedback(HapticFeedbackConstants.REJECT);
				} else if (i == 27) {
					this.view.performHapticFeedback(HapticFeedbackConstants.SEGMENT_FREQUENT_TICK);
				} else if (i == 26) {
					this.view.performHapticFeedback(HapticFeedbackConstants.SEGMENT_TICK);
				} else if (i == 9) {
					this.view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE);
				} else if (i == 22) {
					this.view.performHapticFeedback(HapticFeedbackConstants.TOGGLE_OFF);
				} else if (i == 21) {
					this.view.performHapticFeedback(HapticFeedbackConstants.TOGGLE_ON);
				} else if (i == 1) {
					this.view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
				}
				return;
			default:
				if (i == 16) {
					this.view.performHapticFeedback(HapticFeedbackConstants.CONFIRM);
				} else if (i == 6) {
					this.view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK);
				} else if (i == 13) {
					this.view.performHapticFeedback(HapticFeedbackConstants.GESTURE_END);
				} else if (i == 23) {
					this.view.performHapticFeedback(HapticFeedbackConstants.GESTURE_THRESHOLD_ACTIVATE);
				} else if (i == 3) {
					this.view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
				} else if (i == 0) {
					this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
				} else if (i == 17) {
					this.view.performHapticFeedback(HapticFeedbackConstants.REJECT);
				} else if (i == 27) {
					this.view.performHapticFeedback(HapticFeedbackConstants.SEGMENT_FREQUENT_TICK);
				} else if (i == 26) {
					this.view.performHapticFeedback(HapticFeedbackConstants.SEGMENT_TICK);
				} else if (i == 9) {
					this.view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE);
				} else if (i == 22) {
					this.view.performHapticFeedback(HapticFeedbackConstants.TOGGLE_OFF);
				} else if (i == 21) {
					this.view.performHapticFeedback(HapticFeedbackConstants.TOGGLE_ON);
				} else if (i == 1) {
					this.view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
				}
				return;
		}
	}
}
