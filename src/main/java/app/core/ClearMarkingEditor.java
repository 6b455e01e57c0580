/*
 * A writer whose clearEntries first runs the base clear and then writes a "__cleared__" true flag
 * into the underlying SharedPreferences editor.
 */
package app.core;

import android.content.SharedPreferences;

public final class ClearMarkingEditor extends BaseWriter {
    @Override // app.core.BaseWriter
    public final BaseWriter clearEntries() {
        super.clearEntries();
        ((SharedPreferences.Editor) this.editor).putBoolean("__cleared__", true);
        return this;
    }

    public ClearMarkingEditor(int i, Object o) {
        super(i, o);
    }
}
