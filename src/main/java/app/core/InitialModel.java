package app.core;

/** The model that ModelInit starts its Mobius loop with; its callers read no member of it. */
public interface InitialModel {
}
