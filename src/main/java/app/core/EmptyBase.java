/*
 * Abstract base class with no members of its own; subclasses inherit only Object behaviour.
 */
package app.core;

public abstract class EmptyBase {
}
