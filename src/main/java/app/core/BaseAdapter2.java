/*
 * Abstract subclass of StringUtils2 that adds no members of its own.
 */
package app.core;

public abstract class BaseAdapter2 extends StringUtils2 {
}
