/*
 * Two UI click events, one for the context menu and one for the detail view.
 */
package app.core;

public enum UiEvent {
    ContextMenuClicked,
    OnDetailClicked
}
