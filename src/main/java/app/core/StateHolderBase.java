package app.core;

/** Memberless base of StateHolder2 and StateHolder3 (their supertype, which no file declared). */
public abstract class StateHolderBase {
}
