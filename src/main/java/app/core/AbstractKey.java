package app.core;

/**
 * The filter key that a ValueKey carries (TextValue, or the show's text value).
 */
public interface AbstractKey {
}
