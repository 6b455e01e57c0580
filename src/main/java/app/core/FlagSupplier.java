package app.core;

/**
 * A flag that tells whether it is on (AlwaysFalse).
 */
public interface FlagSupplier {
    boolean isEnabled();
}
