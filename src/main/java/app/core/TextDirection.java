/*
 * Enumerates the two values Ltr and Rtl that ScrollDispatcher.dispatchScroll receives.
 */
package app.core;

public enum TextDirection {
    Ltr,
    Rtl
}
