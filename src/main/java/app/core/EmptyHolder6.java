/*
 * A final class with no members, holding no state and declaring no behavior.
 */
package app.core;

public final class EmptyHolder6 {
}
