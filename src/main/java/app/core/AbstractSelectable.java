/*
 * Abstract base class that implements Selectable and adds no members.
 */
package app.core;

public abstract class AbstractSelectable implements Selectable {
}
