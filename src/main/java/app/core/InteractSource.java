/*
 * Adds nothing to NavigationListener and serves only as a named subtype.
 */
package app.core;

public interface InteractSource extends NavigationListener {
}
