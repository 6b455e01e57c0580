package app.core;

public final class StateHolder7 {
	public ObservableValue liveData;

	public final void publish(final LoadState3 state) {
		// liveData has to be assigned before publish is called, or this throws
		// NullPointerException.
		this.liveData.setValue(state);
	}
}
