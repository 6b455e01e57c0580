package app.core;

/** The type of a ModelKey (compared by reference); its callers read no member of it. */
public interface ModelType {
}
