package app.core;

/** Memberless type of the model that ScopedKey2 and WrappedState hold, which no file declared. */
public interface TrackBundle {
}
