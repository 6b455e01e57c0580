package app.core;

/**
 * Memberless supertype that ContentLoading and the sources the composables take stand under; no caller reads a member of it.
 */
public interface ImpressionSource2 {
}
