/*
 * Creates one shared EmptyDefaults and one DispatchExecutor, once, when the class is initialized.
 */
package app.core;

public abstract class Defaults12 {

     public static final EmptyDefaults defaults;
     public static final DispatchExecutor executor;
    static {
        defaults = new EmptyDefaults();
        executor = new DispatchExecutor(14);
    }
}
