/*
 * Four clip action kinds, usable wherever an ActionType is expected.
 */
package app.core;

public enum ClipActionType implements ActionType {
    EDIT,
    DELETE,
    TRY_AGAIN,
    DISCARD_CLIP
}
