package app.core;

/**
 * Empty interface; it declares no members.
 */
public interface Tag8 {
}
