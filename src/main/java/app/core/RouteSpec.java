package app.core;

/**
 * Memberless supertype that RouteKey stands under; no caller reads a member of it.
 */
public interface RouteSpec {
}
