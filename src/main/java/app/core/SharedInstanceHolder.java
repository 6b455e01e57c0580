/*
 * A class with no fields whose one shared instance is exposed as INSTANCE.
 */
package app.core;

public final class SharedInstanceHolder {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
