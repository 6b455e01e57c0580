package app.core;

/**
 * Single-method contract that lets callers invoke release on an implementing object.
 */
public interface Releasable2 {
    void release();
}
