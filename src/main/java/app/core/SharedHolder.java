/*
 * Exposes one SharedState that is created when the class loads and shared by all callers.
 */
package app.core;

public abstract class SharedHolder {

    public static final SharedState sharedInstance;

    static {
        sharedInstance = new SharedState();
    }
}
