package app.core;

/**
 * Base type of the events that InteractUpdate accepts; it declares no members.
 */
public abstract class InteractEvent {
}
