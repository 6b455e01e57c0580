/*
 * Abstract subclass of ButtonComponent that adds no members of its own.
 */
package app.core;

public abstract class ButtonComponentBase extends ButtonComponent {
}
