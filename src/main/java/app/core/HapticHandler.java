/*
 * Maps numeric feedback codes to Android HapticFeedbackConstants and performs them on the held
 * View. perform has one branch for kind 0 and one for every other kind, and both hold the same
 * mapping, so kind does not change the outcome today. Codes missing from the mapping are ignored
 * with no feedback at all.
 */
package app.core;

import android.view.HapticFeedbackConstants;
import android.view.View;

public final class HapticHandler implements HapticFeedbackPerformer {
	/**
	 * Picks the switch branch in perform; only 0 has its own branch.
	 */
	public final int kind;
	public final View view;

	public HapticHandler(View view, int kind) {
		this.kind = kind;
		this.view = view;
	}

	// Both kinds forward the supported feedback constants straight to the view.
	@Override
	public final void perform(int type) {
		switch (this.kind) {
			case 0:
				// Each code maps to one constant, for example 16 to CONFIRM, 0 to LONG_PRESS, and
				// 21 and 22 to TOGGLE_ON and TOGGLE_OFF.
				if (type == 16) {
					// The boolean returned by performHapticFeedback is dropped, so a refused
					// request goes unnoticed here.
					this.view.performHapticFeedback(HapticFeedbackConstants.CONFIRM);
				} else if (type == 6) {
					this.view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK);
				} else if (type == 13) {
					this.view.performHapticFeedback(HapticFeedbackConstants.GESTURE_END);
				} else if (type == 23) {
					this.view.performHapticFeedback(HapticFeedbackConstants.GESTURE_THRESHOLD_ACTIVATE);
				} else if (type == 3) {
					this.view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
				} else if (type == 0) {
					this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
				} else if (type == 17) {
					this.view.performHapticFeedback(HapticFeedbackConstants.REJECT);
				} else if (type == 27) {
					this.view.performHapticFeedback(HapticFeedbackConstants.SEGMENT_FREQUENT_TICK);
				} else if (type == 26) {
					this.view.performHapticFeedback(HapticFeedbackConstants.SEGMENT_TICK);
				} else if (type == 9) {
					this.view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE);
				} else if (type == 22) {
					this.view.performHapticFeedback(HapticFeedbackConstants.TOGGLE_OFF);
				} else if (type == 21) {
					this.view.performHapticFeedback(HapticFeedbackConstants.TOGGLE_ON);
				} else if (type == 1) {
					// A code such as 2 matches no branch, so the method returns without calling
					// the view.
					this.view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
				}
				return;
			// Negative kinds and every kind above 0 land here; a mapping change must be made in
			// both branches to keep the kinds alike.
			default:
				if (type == 16) {
					this.view.performHapticFeedback(HapticFeedbackConstants.CONFIRM);
				} else if (type == 6) {
					this.view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK);
				} else if (type == 13) {
					this.view.performHapticFeedback(HapticFeedbackConstants.GESTURE_END);
				} else if (type == 23) {
					this.view.performHapticFeedback(HapticFeedbackConstants.GESTURE_THRESHOLD_ACTIVATE);
				} else if (type == 3) {
					this.view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
				} else if (type == 0) {
					this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
				} else if (type == 17) {
					this.view.performHapticFeedback(HapticFeedbackConstants.REJECT);
				} else if (type == 27) {
					this.view.performHapticFeedback(HapticFeedbackConstants.SEGMENT_FREQUENT_TICK);
				} else if (type == 26) {
					this.view.performHapticFeedback(HapticFeedbackConstants.SEGMENT_TICK);
				} else if (type == 9) {
					this.view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE);
				} else if (type == 22) {
					this.view.performHapticFeedback(HapticFeedbackConstants.TOGGLE_OFF);
				} else if (type == 21) {
					this.view.performHapticFeedback(HapticFeedbackConstants.TOGGLE_ON);
				} else if (type == 1) {
					this.view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
				}
				return;
		}
	}
}
