/*
 * Abstract base that implements ThemeBinding and adds no members.
 */
package app.core;

public abstract class BaseSerializerHolder implements ThemeBinding {
}
