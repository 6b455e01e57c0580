/*
 * Three visual states a button can be in: default, pressed or selected.
 */
package app.core;

public enum ButtonState {
    Default,
    Pressed,
    Selected
}
