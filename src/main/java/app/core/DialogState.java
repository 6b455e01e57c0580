package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * A button's action as the dialogs, sheets and rows take it: the label it shows (and reads out) and what a click runs.
 * Compared by value, as DialogButton's equals relies on.
 */
public final class DialogState {

    public final String label;
    public final Function0 action;

    public DialogState(String label, Function0 action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogState)) {
            return false;
        }
        DialogState that = (DialogState) other;
        return Intrinsics.areEqual(this.label, that.label) && Intrinsics.areEqual(this.action, that.action);
    }

    @Override
    public int hashCode() {
        return (this.label.hashCode() * 31) + this.action.hashCode();
    }

    @Override
    public String toString() {
        return "DialogState(label=" + this.label + ", action=" + this.action + ")";
    }
}
