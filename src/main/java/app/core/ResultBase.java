/*
 * Abstract with no members, so subclasses inherit only the type and Object's behavior.
 */
package app.core;

public abstract class ResultBase {
}
