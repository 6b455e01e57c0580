/*
 * Interface exposing one shared DefaultsImpl instance as the constant DEFAULT.
 */
package app.core;

public interface DefaultsHolder {
    public static final DefaultsImpl DEFAULT = new DefaultsImpl();
}
