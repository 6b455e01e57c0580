/*
 * Abstract StubResources subtype exposing a DEFAULT_FLAGS constant fixed at 0.
 */
package app.core;

public abstract class ResourceDefaults extends StubResources {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
