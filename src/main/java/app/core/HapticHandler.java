package app.core;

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
					this.view.performHapticFeedback(16);
				} else if (i == 6) {
					this.view.performHapticFeedback(6);
				} else if (i == 13) {
					this.view.performHapticFeedback(13);
				} else if (i == 23) {
					this.view.performHapticFeedback(23);
				} else if (i == 3) {
					this.view.performHapticFeedback(3);
				} else if (i == 0) {
					this.view.performHapticFeedback(0);
				} else if (i == 17) {
					this.view.performHapticFeedback(17);
				} else if (i == 27) {
					this.view.performHapticFeedback(27);
				} else if (i == 26) {
					this.view.performHapticFeedback(26);
				} else if (i == 9) {
					this.view.performHapticFeedback(9);
				} else if (i == 22) {
					this.view.performHapticFeedback(22);
				} else if (i == 21) {
					this.view.performHapticFeedback(21);
				} else if (i == 1) {
					this.view.performHapticFeedback(1);
				}
				return;
			default:
				if (i == 16) {
					this.view.performHapticFeedback(16);
				} else if (i == 6) {
					this.view.performHapticFeedback(6);
				} else if (i == 13) {
					this.view.performHapticFeedback(13);
				} else if (i == 23) {
					this.view.performHapticFeedback(23);
				} else if (i == 3) {
					this.view.performHapticFeedback(3);
				} else if (i == 0) {
					this.view.performHapticFeedback(0);
				} else if (i == 17) {
					this.view.performHapticFeedback(17);
				} else if (i == 27) {
					this.view.performHapticFeedback(27);
				} else if (i == 26) {
					this.view.performHapticFeedback(26);
				} else if (i == 9) {
					this.view.performHapticFeedback(9);
				} else if (i == 22) {
					this.view.performHapticFeedback(22);
				} else if (i == 21) {
					this.view.performHapticFeedback(21);
				} else if (i == 1) {
					this.view.performHapticFeedback(1);
				}
				return;
		}
	}
}
