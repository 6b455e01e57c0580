/*
 * A ComposeUtils subclass used as one shared instance, reached through INSTANCE.
 */
package app.core;

public final class SingletonHolder extends ComposeUtils {

    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
