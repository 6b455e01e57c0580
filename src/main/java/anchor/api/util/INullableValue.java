package anchor.api.util;

/**
 * Implementing this interface signifies that a nullable value is contained within.
 */
public interface INullableValue {
    /**
     * May return null, so callers must check before using the value.
     */
    Object getValue();
}
