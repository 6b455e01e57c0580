/*
 * Single shared instance of a BaseHandler subclass adding no members.
 */
package app.core;

public final class NoOpHandler extends BaseHandler {
    public static final NoOpHandler INSTANCE = new NoOpHandler();
}
