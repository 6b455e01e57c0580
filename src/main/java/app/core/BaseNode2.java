/*
 * Declares an empty abstract base class with no members or state.
 */
package app.core;

public abstract class BaseNode2 {
}
