/*
 * Abstract class with no members, so every behavior comes from its subclasses.
 */
package app.core;

public abstract class Base {
}
