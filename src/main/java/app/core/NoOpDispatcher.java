/*
 * Stateless shared DispatchListener instance that declares no methods of its own.
 */
package app.core;

public final class NoOpDispatcher implements DispatchListener {
    public static final NoOpDispatcher INSTANCE = new NoOpDispatcher();
}
