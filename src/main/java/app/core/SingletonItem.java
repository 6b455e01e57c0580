/*
 * Exposes a shared instance, INSTANCE, of this memberless BaseItem subclass.
 */
package app.core;

public final class SingletonItem extends BaseItem {
    public static final SingletonItem INSTANCE = new SingletonItem();
}
