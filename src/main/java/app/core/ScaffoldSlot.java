/*
 * Enum of five scaffold slots with no fields or behavior; ordinals follow declaration order.
 */
package app.core;

public enum ScaffoldSlot {
	TopBar,
	MainContent,
	Snackbar,
	Fab,
	BottomBar
}
