/*
 * Empty subclass of PlaceholderBase that adds no members or behaviour of its own.
 */
package app.core;

public final class Placeholder6 extends PlaceholderBase {
}
