package app.core;

/**
 * Memberless supertype that PositionListener stands under; no caller reads a member of it.
 */
public interface BaseListener {
}
