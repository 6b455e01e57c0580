package app.core;

/**
 * The source that a ValueWrapper7 holds.
 */
public interface Source22 {
}
