/*
 * Fetches the system clipboard service from the given context once and keeps it in a field for
 * this ClipboardSource.
 */
package app.core;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardWrapper implements ClipboardSource {
    public final ClipboardManager clipboardManager;

    public ClipboardWrapper(Context context) {
        this.clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
