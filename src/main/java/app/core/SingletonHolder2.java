/*
 * Exposes one shared instance of a SingletonBase subclass that adds nothing.
 */
package app.core;

public final class SingletonHolder2 extends SingletonBase {
    public static final SingletonHolder2 INSTANCE = new SingletonHolder2();
}
