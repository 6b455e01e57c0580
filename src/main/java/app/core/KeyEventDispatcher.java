/*
 * Single-method contract that takes a KeyEvent and returns a boolean result for its dispatch.
 */
package app.core;

import android.view.KeyEvent;

public interface KeyEventDispatcher {
    boolean superDispatchKeyEvent(KeyEvent keyEvent);
}
