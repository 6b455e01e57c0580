/*
 * Abstract subtype of ButtonComponent that adds no members of its own.
 */
package app.core;

public abstract class BaseStreamHolder extends ButtonComponent {
}
