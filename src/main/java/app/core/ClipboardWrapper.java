package app.core;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardWrapper implements ClipboardSource {
    public final ClipboardManager clipboardManager;

    public ClipboardWrapper(Context context) {
        // A null service result is stored as null; the cast rejects only other types.
        Object clipboardService = context.getSystemService("clipboard");
        this.clipboardManager = (ClipboardManager) clipboardService;
    }
}
