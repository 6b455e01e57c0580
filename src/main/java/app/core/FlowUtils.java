package app.core;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Flow and Compose helpers that the decompiled callers name on one class. */
public final class FlowUtils {
    private FlowUtils() {
    }

    /** A Spacer of the given width and height in dp. */
    public static void ComposeSpacer(float width, float height, Composer composer, int changed, int defaults) {
        SpacerKt.Spacer(ComposeBridge.size(Modifier.Companion, width, height), composer, 0);
    }
}
