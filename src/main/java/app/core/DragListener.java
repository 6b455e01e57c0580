/*
 * Handles drag-and-drop onto a text field by forwarding start, enter, exit and drop events to
 * callbacks, while moves and drops also edit a Store2 text state. A move puts a collapsed cursor
 * at the pointer and shows the cursor handle; a drop focuses the target store, hides the handle
 * and replaces its text with the dropped clip text.
 */
package app.core;

import androidx.compose.ui.text.TextRangeKt;

import android.content.ClipData;
import android.view.DragEvent;

public final class DragListener implements DropTarget {
    public final DropCallback dropHandler;
    public final DropCallback startHandler;
    /**
     * Read as a Store2 on drop; onMoved uses the moveHandler's store instead.
     */
    public final RefHolder target;
    public final DropCallback moveHandler;
    public final DropCallback enterHandler;
    public final DropCallback exitHandler;

    public DragListener(DropCallback dropCallback, RefHolder refHolder, DropCallback dropCallback2, DropCallback dropCallback3, DropCallback dropCallback4, DropCallback dropCallback5) {
        this.dropHandler = dropCallback;
        this.target = refHolder;
        this.startHandler = dropCallback2;
        this.moveHandler = dropCallback3;
        this.enterHandler = dropCallback4;
        this.exitHandler = dropCallback5;
    }

    @Override
    public final void onStarted(DropEvent dropEvent) {
        this.startHandler.invoke(dropEvent);
    }

    @Override
    public final void onChanged(DropEvent dropEvent) {
    }

    @Override
    public final void onMoved(DropEvent dropEvent) {
        DropCallback moveCallback = this.moveHandler;
        DragEvent event = dropEvent.dragEvent;
        float x = event.getX();
        float y = event.getY();
        // packs both coordinates into one long, x in the high half
        long position = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        Store2 store2 = moveCallback.store;
        NodeCoordinates coordinates = (NodeCoordinates) store2.layoutState.coordinates.getValue();
        // Event coordinates are mapped into the layout's local space only while its coordinates
        // exist and are attached; otherwise the packed position is used unchanged.
        if (coordinates != null && coordinates.isAttached()) {
            position = coordinates.toLocal(position);
        }
        // A negative offset leaves the selection alone, but the handle is still shown at the
        // position.
        int c = store2.layoutState.offsetAt(position, true);
        if (c >= 0) {
            store2.textState.setSelection(TextRangeKt.TextRange(c, c));
        }
        store2.handleState.show(CursorAnchor.Cursor, position);
    }

    @Override
    public final boolean onDrop(DropEvent dropEvent) {
        this.dropHandler.invoke(dropEvent);
        DragEvent event = dropEvent.dragEvent;
        ClipData clipData = event.getClipData();
        ClipContent clipContent = new ClipContent(clipData);
        event.getClipDescription();
        Store2 store2 = (Store2) this.target.value;
        store2.requestFocus();
        store2.handleState.hide();
        boolean hasText = false;
        // This pass only checks for any item with text; with none, str stays null and the field
        // text is not replaced.
        for (int i = 0; i < clipContent.clipData.getItemCount(); i++) {
            hasText = hasText || clipContent.clipData.getItemAt(i).getText() != null;
        }
        String str = null;
        if (hasText) {
            StringBuilder sb = new StringBuilder();
            boolean appended = false;
            // Text items are joined by newlines and items without text are skipped: items "a",
            // null, "b" give "a\nb".
            for (int i2 = 0; i2 < clipContent.clipData.getItemCount(); i2++) {
                CharSequence text = clipContent.clipData.getItemAt(i2).getText();
                if (text != null) {
                    if (appended) {
                        sb.append('\n');
                    }
                    sb.append(text);
                    appended = true;
                }
            }
            str = sb.toString();
        }
        // The input session restarts on every drop, before any replacement.
        InputSessions.restart(store2);
        if (str != null) {
            TextDelegate.replaceText(store2.textState, str, false, 14);
        }
        // Reported as handled even when no text was dropped.
        return true;
    }

    @Override
    public final void onEntered(DropEvent dropEvent) {
        this.enterHandler.invoke(dropEvent);
    }

    @Override
    public final void onExited(DropEvent dropEvent) {
        this.exitHandler.invoke(dropEvent);
    }
}
