/*
 * Stateless singleton class that exposes its one shared instance as INSTANCE.
 */
package app.core;

public final class EmptyHolder3 {
    public static final EmptyHolder3 INSTANCE = new EmptyHolder3();
}
