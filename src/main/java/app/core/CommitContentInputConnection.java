/*
 * Forwards rich-content commits to the InputConnection held by the base class.
 */
package app.core;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

public class CommitContentInputConnection extends InputConnectionBase {
    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        InputConnection inputConnection = this.connection;
        // The wrapped connection may be null; then the commit is refused with false instead of
        // throwing.
        if (inputConnection != null) {
            return inputConnection.commitContent(inputContentInfo, i, bundle);
        }
        return false;
    }

    public CommitContentInputConnection(InputConnection inputConnection, EventHandler3 eventHandler3) {
        super(inputConnection, eventHandler3);
    }
}
