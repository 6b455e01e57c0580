package app.core;

import androidx.compose.runtime.MutableState;

public final class StateHolder7 {
	public MutableState loadState;

	public final void publish(final LoadState3 state) {
		// loadState has to be assigned before publish is called, or this throws
		// NullPointerException.
		this.loadState.setValue(state);
	}
}
