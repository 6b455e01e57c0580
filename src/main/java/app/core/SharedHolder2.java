/*
 * Singleton StoreResult subclass with no members of its own; INSTANCE is shared.
 */
package app.core;

public final class SharedHolder2 extends StoreResult {
    public static final SharedHolder2 INSTANCE = new SharedHolder2();

}
