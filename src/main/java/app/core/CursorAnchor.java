/*
 * Lists the three positions an operation can anchor to: the cursor, the selection start or the
 * selection end.
 */
package app.core;

public enum CursorAnchor {
    Cursor,
    SelectionStart,
    SelectionEnd;
}
