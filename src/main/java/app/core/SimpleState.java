/*
 * Four shared instances named IDLE, LOADING, READY and ERROR, which add no fields of their own.
 */
package app.core;

public final class SimpleState extends StateBase {
    public static final SimpleState IDLE = new SimpleState();
    public static final SimpleState LOADING = new SimpleState();
    public static final SimpleState READY = new SimpleState();
    public static final SimpleState ERROR = new SimpleState();
}
