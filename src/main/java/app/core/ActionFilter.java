package app.core;

/**
 * Subtype of Tagged4 that declares no members of its own.
 */
public interface ActionFilter extends Tagged4 {
}
