/*
 * Final class with no fields or methods; it carries no state or behaviour.
 */
package app.core;

public final class EmptyHolder9 {
}
