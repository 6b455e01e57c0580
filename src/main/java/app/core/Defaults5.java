/*
 * Exposes the shared Defaults5Companion instance as the interface's DEFAULT constant.
 */
package app.core;

public interface Defaults5 {

    public static final Defaults5Companion DEFAULT = Defaults5Companion.INSTANCE;
}
