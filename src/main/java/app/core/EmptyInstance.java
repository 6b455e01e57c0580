/*
 * Single shared instance of a SingletonBase subclass that has no state of its own.
 */
package app.core;

public final class EmptyInstance extends SingletonBase {
    public static final EmptyInstance INSTANCE = new EmptyInstance();
}
