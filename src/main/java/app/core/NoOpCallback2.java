/*
 * Stateless singleton that implements Tagged7. Share INSTANCE instead of creating new ones.
 */
package app.core;

public final class NoOpCallback2 implements Tagged7 {
    public static final NoOpCallback2 INSTANCE = new NoOpCallback2();
}
