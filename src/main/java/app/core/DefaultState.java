/*
 * Shared singleton of StateBase that adds no fields or behaviour of its own.
 */
package app.core;

public final class DefaultState extends StateBase {

    public static final DefaultState INSTANCE = new DefaultState();

}
