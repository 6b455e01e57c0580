/*
 * Declares an abstract class that implements Identity and adds no members of its own.
 */
package app.core;

public abstract class BaseHandler implements Identity {}
