/*
 * Enumerates three input modes; the shown code attaches no behaviour to them.
 */
package app.core;

/** @noinspection ALL*/
public enum InputMode {
    Default,
    UserInput,
    PreventUserInput
}
