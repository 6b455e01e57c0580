/*
 * Three possible outcomes of a user's choice in a dialog.
 */
package app.core;

public enum DialogResult {
    Confirm,
    DoNotShowAgain,
    Dismiss
}
