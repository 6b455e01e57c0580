/*
 * Holds a single Android DragEvent in an immutable field.
 */
package app.core;

import android.view.DragEvent;

public final class DragEventWrapper {
    public final DragEvent event;

    public DragEventWrapper(DragEvent event) {
        this.event = event;
    }
}
