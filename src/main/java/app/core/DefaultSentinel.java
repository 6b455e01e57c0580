/*
 * Single shared instance of ResourcesKt that adds no members of its own.
 */
package app.core;

public final class DefaultSentinel extends ResourcesKt {
    public static final DefaultSentinel INSTANCE = new DefaultSentinel();
}
