package app.core;

/**
 * Type of ActionHolder and the action rows' states; its callers call no members on it.
 */
public interface ActionState {
}
