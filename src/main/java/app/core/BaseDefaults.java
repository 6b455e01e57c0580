/*
 * Abstract component base implementing ComponentMarker that sets DEFAULT_FLAGS to 0 when the class
 * is first initialized.
 */
package app.core;

public abstract class BaseDefaults extends BaseComponent implements ComponentMarker {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
