/*
 * Empty abstract base class with no members; subclasses add all state.
 */
package app.core;

public abstract class BaseSource {}
