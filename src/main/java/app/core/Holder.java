/*
 * Singleton shared through INSTANCE; it declares no other members.
 */
package app.core;

public final class Holder {
    public static final Holder INSTANCE = new Holder();
}
