/*
 * Marker interface extending ThemeSource, with no members of its own.
 */
package app.core;

public interface ThemeBinding extends ThemeSource {
}
