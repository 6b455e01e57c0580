/*
 * Zero-argument callback whose behavior is picked by kind, each branch reading or changing the
 * text-field editor held in state. Kinds 0 to 3 return handle and cursor values, 5 the current
 * field value and 7 the negated editing flag; 6 dismisses, 8 selects all text and commits, and any
 * other kind runs the paste callback if one is set. Kind 4 computes the cursor or selection
 * rectangle in root coordinates, clipped to the text layout bounds. state is not set by the
 * constructor and must be assigned before invoke runs.
 */
package app.core;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.KotlinNothingValueException;

public final class SelectionLambda implements Function0 {
    public final int kind;
    public StoreState state;

    public SelectionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return state.cursorHandle(false);

            case 1:
                return state.selectionHandle(true, false);

            case 2:
                return state.selectionHandle(false, false);

            case 3:
                return state.cursorRectState.getValue();

            case 4: {
                final StoreState editor = state;
                final boolean selectionCollapsed = TextRange.isCollapsed(editor.fieldState.currentValue().selection);

                // A region exists only when the mode matches the selection: a collapsed range
                // needs Cursor mode and a non-empty range needs Selection mode.
                final boolean validHandleMode =
                    (selectionCollapsed && editor.modeState.getValue() == SelectionMode.Cursor)
                    || (!selectionCollapsed && editor.modeState.getValue() == SelectionMode.Selection);
                if (!validHandleMode) return null;

                // No region while a handle is being dragged, while the field is unfocused, or
                // before layout coordinates exist.
                if (editor.draggingHandle() != null) return null;
                if (!((Boolean) editor.focusedState.getValue()).booleanValue()) return null;

                final LayoutCoords textLayoutCoordinates = editor.textLayoutCoordinates();

                if (textLayoutCoordinates == null) return null;

                final Rect2 handle = ComposeUtils.computeBoundsRect(textLayoutCoordinates);
                // animatable is the text layout bounds moved into root coordinates and serves as
                // the clip for the result.
                final Rect2 animatable = UiHelpers7.addRectOffsets(
                    textLayoutCoordinates.toRoot(handle.getTopLeft()),
                    handle.getSize()
                );
                // The first read already returned null when absent, so a null on this second read
                // is treated as an illegal state and throws.
                final LayoutCoords textLayoutCoordinates2 = editor.textLayoutCoordinates();
                if (textLayoutCoordinates2 == null) {
                    LogUtils.illegalState("textLayoutCoordinates should not be null.");
                    throw new KotlinNothingValueException();
                }

                StyledText textFieldValue = editor.fieldState.currentValue();
                Rect2 cursorRect;
                // A collapsed selection uses the cursor rectangle, translated to root coordinates
                // with its size kept.
                if (TextRange.isCollapsed(textFieldValue.selection)) {
                    final Rect2 rect = editor.cursorRect();
                    cursorRect = UiHelpers7.addRectOffsets(
                        textLayoutCoordinates2.toRoot(rect.getTopLeft()),
                        rect.getSize()
                    );
                } else {
                    // packed offsets: x in the high 32 bits, y in the low 32 bits
                    final long startHandle = textLayoutCoordinates2.toRoot(editor.handlePosition(true));
                    final long endHandle = textLayoutCoordinates2.toRoot(editor.handlePosition(false));
                    final LayoutResult textLayoutResult = editor.layoutState.layoutResult();

                    if (textLayoutResult == null) {
                        cursorRect = Rect2.ZERO;
                    } else {
                        // selection packs the start offset in its high 32 bits and the end offset
                        // in its low 32 bits.
                        final long selection = textFieldValue.selection;
                        final Rect2 startBox = textLayoutResult.getBoundingBox((int) (selection >> 32));
                        final long zeroBits = Float.floatToRawIntBits(0.0F);
                        // Packs x = 0 in the high half and the box top as y in the low half,
                        // converts to root and keeps only the low half, giving the root y of the
                        // start box top.
                        float f = Float.intBitsToFloat((int) (textLayoutCoordinates2
                            .toRoot(Float.floatToRawIntBits(startBox.top) & 4294967295L | zeroBits << 32)
                            & 4294967295L));
                        final Rect2 endBox = textLayoutResult.getBoundingBox(
                            (int) (selection & 4294967295L));
                        // Same packing for the end box top gives its root y.
                        float f2 = Float.intBitsToFloat((int) (textLayoutCoordinates2
                            .toRoot((long) Float.floatToRawIntBits(0.0F) << 32
                                | Float.floatToRawIntBits(endBox.top) & 4294967295L)
                            & 4294967295L));

                        // Left and right are the smaller and larger handle x, top is the higher
                        // box top, bottom is the lower handle y. Example: handles at (40,100) and
                        // (10,60) with box tops 80 and 40 give the rectangle from (10,40) to
                        // (40,100).
                        cursorRect = new Rect2(
                            Math.min(
                                Float.intBitsToFloat((int) (startHandle >> 32)),
                                Float.intBitsToFloat((int) (endHandle >> 32))
                            ),
                            Math.min(f, f2),
                            Math.max(
                                Float.intBitsToFloat((int) (startHandle >> 32)),
                                Float.intBitsToFloat((int) (endHandle >> 32))
                            ),
                            Math.max(
                                Float.intBitsToFloat((int) (startHandle & 4294967295L)),
                                Float.intBitsToFloat((int) (endHandle & 4294967295L))
                            )
                        );
                    }
                }
                // Only the part inside the text layout bounds is returned; a rectangle wholly
                // outside them gives null.
                if (cursorRect.overlaps(animatable)) {
                    return cursorRect.intersect(animatable);
                }

                return null;
            }

            case 5:
                return state.fieldState.currentValue();

            case 6:
                state.dismiss();
                return Unit.INSTANCE;

            case 7:
                return !((Boolean) state.editingState.getValue()).booleanValue();

            case 8: {
                final StoreState current = state;
                final EditSession editor2 = current.fieldState.session;
                final var buffer = editor2.buffer;

                // The buffer's change list is emptied first, then the whole text from 0 to its
                // length is selected and committed.
                editor2.buffer.changes().clear();
                ResourcesKt.setSelection(buffer, 0, buffer.text.length());
                EditSession.commit(editor2, true, 1);

                return Unit.INSTANCE;
            }
        }

        // default
        {
            // Reached for every kind not matched above; with no onPaste set it only returns Unit.
            Function0 onPaste = state.onPaste;
            if (onPaste != null) {
                onPaste.invoke();
            }

            return Unit.INSTANCE;
        }
    }
}
