/*
 * Enum of two snackbar outcomes with no fields or behavior; ordinals follow declaration order.
 */
package app.core;

public enum SnackbarResult {
	Dismissed,
	ActionPerformed
}
