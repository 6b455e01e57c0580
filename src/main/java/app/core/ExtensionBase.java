/*
 * Abstract subclass of StubResources that adds no members of its own.
 */
package app.core;

public abstract class ExtensionBase extends StubResources {
}
