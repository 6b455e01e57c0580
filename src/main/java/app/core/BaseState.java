/*
 * Abstract class with no members, so it can serve only as a common supertype.
 */
package app.core;

public abstract class BaseState {
}
