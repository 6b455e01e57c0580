package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButton {

    public final DialogState source;
    public final long timeout;
    public final String key;

    public DialogButton(String str, DialogState dialogCode, long j) {
        this.key = str;
        this.source = dialogCode;
        this.timeout = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogButton)) {
            return false;
        }
        DialogButton pickerDialogAction = (DialogButton) obj;
        // timeout is a packed colour, compared by value.
        if (!Intrinsics.areEqual(this.key, pickerDialogAction.key) || !Intrinsics.areEqual(this.source, pickerDialogAction.source) || !(this.timeout == pickerDialogAction.timeout)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash combines key, source and timeout, the same fields equals checks.
        int keyHash = this.key.hashCode() * 31;
        int combined = (this.source.hashCode() + keyHash) * 31;
        return UnsignedLong.hashLong(this.timeout) + combined;
    }

    /**
     * timeout defaults to ComposeBridge.unspecifiedColor.
     */
    public DialogButton(String str, DialogState dialogState) {
        this(str, dialogState, ComposeBridge.unspecifiedColor);
    }
}
