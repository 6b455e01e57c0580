package app.core;

/**
 * Marker type of selection states such as SelectionState3; declares no members.
 */
public interface SelectionModel {
}
