/*
 * Empty abstract base class with no members; it serves only as a shared supertype.
 */
package app.core;

public abstract class AbstractSpacer {
}
