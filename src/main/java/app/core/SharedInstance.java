/*
 * Class with no state whose single eagerly created instance is shared through a static field.
 */
package app.core;

public final class SharedInstance {
    public static final SharedInstance instance = new SharedInstance();
}
