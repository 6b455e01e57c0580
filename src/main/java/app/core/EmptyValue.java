/*
 * Singleton subtype of ComposeUtils, shared through INSTANCE.
 */
package app.core;

public final class EmptyValue extends ComposeUtils {
    public static final EmptyValue INSTANCE = new EmptyValue();

}
