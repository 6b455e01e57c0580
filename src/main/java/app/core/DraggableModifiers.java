/*
 * Appends a DraggableElement to a modifier and fills the defaulted arguments from a bit mask.
 */
package app.core;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.gestures.DraggableElement;

public abstract class DraggableModifiers {
    /**
     * Shared instances built once; they differ only in their last constructor argument.
     */
    public static final EventSuspendLambda defaultHorizontal = new EventSuspendLambda(3, null, 0);
    public static final EventSuspendLambda defaultVertical = new EventSuspendLambda(3, null, 1);

    /**
     * Bit 8 of i drops interactionSource to null and bit 128 forces z3 to false; for example, i =
     * 136 does both.
     */
    public static Modifier draggable$default(Modifier modifier, DragStateHolder dragState, Orientation orientation, boolean z, InteractionSourceHolder interactionSource, boolean z2, Function3 function32, boolean z3, int i) {
        InteractionSourceHolder source = null;
        if ((i & 8) == 0) {
            source = interactionSource;
        }
        boolean z5 = (i & 128) != 0 ? false : z3;
        return modifier.then(new DraggableElement(dragState, orientation, z, source, z2, defaultHorizontal, function32, z5));
    }
}
