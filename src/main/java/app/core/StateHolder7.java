package app.core;

import androidx.compose.runtime.MutableState;

public final class StateHolder7 {
	public MutableState liveData;

	public final void publish(final LoadState3 state) {
		// liveData has to be assigned before publish is called, or this throws
		// NullPointerException.
		this.liveData.setValue(state);
	}
}
