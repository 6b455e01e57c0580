package app.core;

/** Empty base: its subclasses hold all state. */
public abstract class BaseValue {
}
