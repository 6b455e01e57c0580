/*
 * Field-free state singleton; share INSTANCE rather than making copies.
 */
package app.core;

public final class EmptyHolder8 extends StateBase {
    public static final EmptyHolder8 INSTANCE = new EmptyHolder8();
}
