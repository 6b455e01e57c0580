package app.core;

/**
 * Shared instances created once when the class initializes.
 */
public abstract class Defaults12 {

     public static final EmptyDefaults defaults;
     public static final DispatchExecutor executor;
    static {
        EmptyDefaults defaultsHolder5;
        DispatchExecutor dispatchExecutor;
        defaultsHolder5 = new EmptyDefaults();
        defaults = defaultsHolder5;
        dispatchExecutor = new DispatchExecutor(14);
        executor = dispatchExecutor;
    }
}
