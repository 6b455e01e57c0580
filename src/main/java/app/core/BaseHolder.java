/*
 * Empty abstract base type with no members; subclasses supply all behavior.
 */
package app.core;

public abstract class BaseHolder {}
