/*
 * Contract for handling Android key-up and key-down events, each returning a boolean result.
 */
package app.core;

import android.view.KeyEvent;

public interface KeyEventHandler extends SourceBase {
   boolean onKeyUp(KeyEvent keyEvent);

   boolean onKeyDown(KeyEvent keyEvent);
}
