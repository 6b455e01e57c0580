/*
 * Names three states: before entering, visible, and after exiting.
 */
package app.core;

public enum EnterExitState {
    PreEnter,
    Visible,
    PostExit
}
