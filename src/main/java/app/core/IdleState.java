/*
 * BaseState subclass with no fields of its own, exposed as the shared INSTANCE.
 */
package app.core;

public final class IdleState extends BaseState {
    public static final IdleState INSTANCE = new IdleState();
}
