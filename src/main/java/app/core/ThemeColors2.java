/*
 * Shared static constants: three Component values of four floats each, the last always 1.0, and a
 * reference to ServiceDispatcher.DEFAULT_DISPATCHER.
 */
package app.core;

public abstract class ThemeColors2 {
    public static final Component shadowColor = new Component(0.4f, 0.0f, 0.2f, 1.0f);
    public static final Component backgroundColor = new Component(0.0f, 0.0f, 0.2f, 1.0f);
    public static final Component accentColor = new Component(0.4f, 0.0f, 1.0f, 1.0f);
    public static final ServiceDispatcher defaultTextStyle = ServiceDispatcher.DEFAULT_DISPATCHER;
}
