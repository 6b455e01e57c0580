package app.core;

/** Memberless type of the events a StateListener receives (TypedDelegate is one), which no file declared. */
public interface ListenerEvent {
}
