/*
 * Declares one boolean-returning callback that receives content info, a view id and a Bundle.
 */
package app.core;

import android.os.Bundle;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public interface ActionCallback5 {
    boolean onAction(InputContentInfoCompat player, int playerViewId, Bundle args);
}
