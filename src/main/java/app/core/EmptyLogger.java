/*
 * Logger implementation shared through its single INSTANCE, with no members of its own.
 */
package app.core;

public final class EmptyLogger implements Logger {
    public static final EmptyLogger INSTANCE = new EmptyLogger();

}
