/*
 * Single-method callback that hands a ContentDrawScope to its implementer.
 */
package app.core;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public interface Callback {
    void onResult(ContentDrawScope value);
}
