/*
 * Abstract base class with no members, carrying no state or behavior.
 */
package app.core;

public abstract class SealedBase {
}
