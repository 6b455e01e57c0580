package app.core;

/**
 * Memberless type that the model-update functions (ThrowingUpdate, ThrowingUpdate2, StateUpdate4) cast their model to; no caller reads a member of it.
 */
public interface UpdateModel {
}
