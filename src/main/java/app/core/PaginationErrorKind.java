package app.core;

/**
 * Single-constant enum that serves as the Tag3 tag for pagination errors.
 */
public enum PaginationErrorKind implements Tag3 {
    PaginationError;
}
