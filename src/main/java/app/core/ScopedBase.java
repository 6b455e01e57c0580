package app.core;

/**
 * A node that may scope others (ValueSupplier3; TypeChecks tests for it).
 */
public interface ScopedBase {
}
