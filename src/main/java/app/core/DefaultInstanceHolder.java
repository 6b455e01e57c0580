/*
 * Exposes one shared INSTANCE of a class with no members.
 */
package app.core;

public final class DefaultInstanceHolder {
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
