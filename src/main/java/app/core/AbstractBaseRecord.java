/*
 * Abstract subclass of BaseRecord that adds no members of its own.
 */
package app.core;

public abstract class AbstractBaseRecord extends BaseRecord {}
